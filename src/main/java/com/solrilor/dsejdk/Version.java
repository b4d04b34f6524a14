/*
 * Holds fixed release identifiers for the component and hands them out through static accessors.
 * Only the numeric and dotted forms are computed, and both are built from the major, minor and
 * patch fields. The class cannot be instantiated, and main prints the version number, the check-in
 * stamp and the tag list to standard output.
 */
package com.solrilor.dsejdk;

public class Version
{

  private static final int    version_releasemajor    = 2;
  private static final int    version_releaseminor    = 4;
  private static final int    version_releasepatch    = 2;
  private static final char   version_infixchar       = '.';
  private static final char   version_suffixchar      = ' ';
  
  private static final long   version_checkintimehigh = 0;
  private static final long   version_checkintimelow  = 1131530465;

  private static final String version_checkinstring   = "2005-11-09 10:01:05";
  private static final String version_buildstring     = "2005-11-09 10:01:05";

  private static final String version_compname        = "dsejdk";
  private static final String version_no              = "2.4.2cam6";
 
  private static final String version_str             = "2.4.2cam6";


  private static final String version_alltagsstring   =
                             "dsejdk 2.4.2cam6\n" +
                             "dsejdk/build 2.17.35cam7\n";

  private static final String version_sub_build       = "2.17.35cam7";

  private Version()
  {
  }

/**
 * Packs the three release fields into one double, with minor in thousandths and patch in
 * millionths, so 2, 4 and 2 give 2.004002. A minor or patch value of 1000 or more would spill into
 * the next place.
 */
public static final double version() {
   return (double)version_releasemajor + 
          ((double)version_releaseminor / 1000) + 
          ((double)version_releasepatch / 1000000);
}

/**
 * Joins major, minor and patch with the infix dot and ends with the suffix character, a space, so
 * the result here is "2.4.2 " with a trailing blank.
 */
public static final  String versionString() {
   return (((new Integer(version_releasemajor)).toString() + (new Character(version_infixchar)).toString() +
           (new Integer(version_releaseminor)).toString() + (new Character(version_infixchar)).toString() +
           (new Integer(version_releasepatch)).toString() + (new Character(version_suffixchar)).toString()));
}

public static final  String checkinString() {
   return version_checkinstring;
}

public static final  String buildString() {
   return version_buildstring;
}

public static final String compnameString() {
   return version_compname;
}

public static final String versionnoString() {
   return version_no;
}

public static final String versionstrString() {
   return version_str;
}

public static final String alltagsString() {
   return version_alltagsstring;
}

public static final String subbuildString() {
   return version_sub_build;
}



  public static void main(String argv[])
  {
    System.out.println("This is Version " + versionnoString() +
                       " " + Version.checkinString());
    System.out.println(Version.alltagsString());
  }
}
