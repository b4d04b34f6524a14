/*
 * Holds fixed identifier tables and no behaviour. The int arrays hold the arcs of ASN.1 object
 * identifiers: hash, signature and key algorithms, CMS content types and attributes, X.500 name
 * attributes, certificate and CRL extensions, key purposes and registration controls. The long
 * values are numeric tags and limits. Nothing is computed: every array is written out in full, so
 * a child such as id_at_commonName does not refer to its parent id_at, and the two must be kept in
 * step by hand. Each array is one shared instance, and final fixes only the reference, so a write
 * to any element is seen by every user of that constant.
 */
package velberen;

/**
 * Every member is static and no constructor is declared, so the implicit public constructor yields
 * an instance with no state of its own; members are read through the class name.
 */
public class _TLCValues 
{
    /**
     * The three SHA-2 entries share the prefix 2.16.840.1.101.3.4.2 and differ only in the last
     * arc (1, 2, 3), while sha_1, md5 and md2 sit on separate branches.
     */
    public static final int[] sha_1                = new int[]{1, 3, 14, 3, 2, 26};
    public static final int[] id_sha256             = new int[]{2, 16, 840, 1, 101, 3, 4, 2, 1};
    public static final int[] id_sha384             = new int[]{2, 16, 840, 1, 101, 3, 4, 2, 2};
    public static final int[] id_sha512             = new int[]{2, 16, 840, 1, 101, 3, 4, 2, 3};
    public static final int[] md5                  = new int[]{1, 2, 840, 113549, 2, 5}; 
    public static final int[] md2                  = new int[]{1, 2, 840, 113549, 2, 2}; 
    /**
     * rsaEncryption is pkcs_1 extended by arc 1; the RSA signature constants further down extend
     * the same six arcs with 2, 4, 5, 11, 12 and 13.
     */
    public static final int[] rsaEncryption        = new int[]{1, 2, 840, 113549, 1, 1, 1};
    /**
     * Holds the same six arcs as dhpublicnumber but is a separate array, so comparing the two with
     * == gives false; use java.util.Arrays.equals for any arc comparison.
     */
    public static final int[] dh_public_number     = new int[]{1, 2, 840, 10046, 2, 1}; 
    /**
     * These three extend id_pkcs_9 with arcs 16, 3 and then 5, 6 or 7, so they differ only in the
     * last element.
     */
    public static final int[] id_alg_ESDH          = new int[]{1, 2, 840, 113549, 1, 9, 16, 3, 5}; 
    public static final int[] id_alg_CMS3DESwrap   = new int[]{1, 2, 840, 113549, 1, 9, 16, 3, 6}; 
    public static final int[] id_alg_CMSRC2wrap    = new int[]{1, 2, 840, 113549, 1, 9, 16, 3, 7}; 
    /**
     * Both sit under 1.2.840.113549.3 and differ only in the last arc, 7 for des_ede3_cbc and 2
     * for rc2_cbc.
     */
    public static final int[] des_ede3_cbc         = new int[]{1, 2, 840, 113549, 3, 7}; 
    public static final int[] rc2_cbc              = new int[]{1, 2, 840, 113549, 3, 2}; 
    public static final int[] hMAC_SHA1            = new int[]{1, 3, 6, 1, 5, 5, 8, 1, 2}; 
    /**
     * trustedTime has eight arcs and is the prefix of the next eight constants.
     * id_old_timingMetrics, id_ttVerResp, ttiPolicy and id_timingAttributes add one arc (1 to 4).
     * serviceClass and id_localAudit add a further arc to ttiPolicy; id_timingMetrics and
     * id_timingPolicy add one to id_timingAttributes. For example, ttiPolicy ends 10, 3 and
     * serviceClass ends 10, 3, 1.
     */
    public static final int[] trustedTime          = new int[]{1, 3, 6, 1, 4, 1, 601, 10};
    public static final int[] id_old_timingMetrics = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 1};
    public static final int[] id_ttVerResp         = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 2};
    public static final int[] ttiPolicy            = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 3};
    public static final int[] id_timingAttributes  = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 4};
    /**
     * At ten arcs these are the longest in the trustedTime group, one deeper than the nine-arc
     * entries they extend.
     */
    public static final int[] serviceClass         = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 3, 1};
    public static final int[] id_localAudit        = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 3, 2};
    public static final int[] id_timingMetrics     = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 4, 1};
    public static final int[] id_timingPolicy      = new int[]{1, 3, 6, 1, 4, 1, 601, 10, 4, 2};
    /**
     * Ten arcs under the 1.3.6.1.4.1 enterprise branch, like the trustedTime group, but with 311
     * in place of 601.
     */
    public static final int[] id_authenticodeTimestampRequest = new int[]{1, 3, 6, 1, 4, 1, 311, 3, 2, 1};
    
    /**
     * The CMS content types share 1.2.840.113549.1.7 and differ by the last arc: 1, 2, 3, 5 and 6;
     * no constant here uses 4.
     */
    public static final int[] id_data                = new int[]{1, 2, 840, 113549, 1, 7, 1};
    public static final int[] id_signedData          = new int[]{1, 2, 840, 113549, 1, 7, 2};
    public static final int[] id_envelopedData       = new int[]{1, 2, 840, 113549, 1, 7, 3};
    public static final int[] id_digestedData        = new int[]{1, 2, 840, 113549, 1, 7, 5};
    public static final int[] id_encryptedData       = new int[]{1, 2, 840, 113549, 1, 7, 6};
    /**
     * id_ct_authData and id_ct_TSTInfo both extend id_pkcs_9 with 16, 1 and end in 2 and 4, so a
     * content type test must look at all nine arcs.
     */
    public static final int[] id_ct_authData         = new int[]{1, 2, 840, 113549, 1, 9, 16, 1, 2};
    /**
     * These four attribute types are id_pkcs_9 plus one arc (3, 4, 5, 6), seven arcs in all.
     */
    public static final int[] id_contentType         = new int[]{1, 2, 840, 113549, 1, 9, 3};
    public static final int[] id_messageDigest       = new int[]{1, 2, 840, 113549, 1, 9, 4};
    public static final int[] id_signingTime         = new int[]{1, 2, 840, 113549, 1, 9, 5};
    public static final int[] id_countersignature    = new int[]{1, 2, 840, 113549, 1, 9, 6};
    /**
     * These sit under id_pkcs_9 then 16, 2, with last arcs 15, 18, 12 and 47.
     * id_aa_signingCertificate and id_aa_signingCertificateV2 differ only in 12 versus 47, so code
     * accepting either form must test both arrays.
     */
    public static final int[] id_aa_ets_sigPolicyId  = new int[]{1, 2, 840, 113549, 1, 9, 16, 2, 15};
    public static final int[] id_aa_ets_signerAttr   = new int[]{1, 2, 840, 113549, 1, 9, 16, 2, 18}; 
    public static final int[] id_aa_signingCertificate = new int[]{1, 2, 840, 113549, 1, 9, 16, 2, 12};
    public static final int[] id_aa_signingCertificateV2 = new int[]{1, 2, 840, 113549, 1, 9, 16, 2, 47};
    public static final int[] id_ct_TSTInfo          = new int[]{1, 2, 840, 113549, 1, 9, 16, 1, 4}; 
    
    /**
     * id_pkix has seven arcs. id_pe, id_qt and id_kp add 1, 2 and 3, id_pkip further down adds 5,
     * and id_aca adds 10; each child repeats the whole prefix literally.
     */
    public static final int[] id_pkix                = new int[]{1, 3, 6, 1, 5, 5, 7};
    public static final int[] id_pe                  = new int[]{1, 3, 6, 1, 5, 5, 7, 1};
    public static final int[] id_qt                  = new int[]{1, 3, 6, 1, 5, 5, 7, 2};
    public static final int[] id_kp                  = new int[]{1, 3, 6, 1, 5, 5, 7, 3};
    /**
     * Both extend id_qt by one arc, 1 and 2.
     */
    public static final int[] id_qt_cps              = new int[]{1, 3, 6, 1, 5, 5, 7, 2, 1};
    public static final int[] id_qt_unotice          = new int[]{1, 3, 6, 1, 5, 5, 7, 2, 2};

    /**
     * id_at is the three-arc prefix of every id_at_ name attribute except id_at_clearance. In DER
     * the first two arcs share one byte, 40*2+5 = 85, so {2, 5, 4, 3} encodes as the content bytes
     * 0x55 0x04 0x03.
     */
    public static final int[] id_at                  = new int[]{2, 5, 4};
    /**
     * The declaration order is not numeric (41, then 4, 42, 43 and so on), so nothing may assume
     * these constants are sorted by their last arc.
     */
    public static final int[] id_at_name             = new int[]{2, 5, 4, 41};
    public static final int[] id_at_surname          = new int[]{2, 5, 4, 4};
    public static final int[] id_at_givenName        = new int[]{2, 5, 4, 42};
    public static final int[] id_at_initials         = new int[]{2, 5, 4, 43};
    public static final int[] id_at_generationQualifier = new int[]{2, 5, 4, 44};
    public static final int[] id_at_commonName       = new int[]{2, 5, 4, 3};
    public static final int[] id_at_localityName      = new int[]{2, 5, 4, 7};
    public static final int[] id_at_stateOrProvinceName = new int[]{2, 5, 4, 8};
    public static final int[] id_at_organizationName    = new int[]{2, 5, 4, 10};
    public static final int[] id_at_organizationalUnitName = new int[]{2, 5, 4, 11};
    public static final int[] id_at_title            = new int[]{2, 5, 4, 12};
    public static final int[] id_at_dnQualifier      = new int[]{2, 5, 4, 46};
    public static final int[] id_at_countryName      = new int[]{2, 5, 4, 6};
    public static final int[] id_at_dmdName          = new int[]{2, 5, 4, 54};
    public static final int[] id_at_serialNumber     = new int[]{2, 5, 4, 5};
    public static final int[] id_at_streetAddress    = new int[]{2, 5, 4, 9};
    public static final int[] id_at_description        = new int[]{2, 5, 4, 13};
    public static final int[] id_at_businessCategory   = new int[]{2, 5, 4, 15};
    public static final int[] id_at_postalAddress      = new int[]{2, 5, 4, 16};
    public static final int[] id_at_postalCode         = new int[]{2, 5, 4, 17};
    public static final int[] id_at_postOfficeBox      = new int[]{2, 5, 4, 18};
    public static final int[] id_at_physicalDeliveryOfficeName = new int[]{2, 5, 4, 19};
    public static final int[] id_at_telephoneNumber    = new int[]{2, 5, 4, 20};
    public static final int[] id_at_telexNumber        = new int[]{2, 5, 4, 21};
    public static final int[] id_at_facsimileTelephoneNumber = new int[]{2, 5, 4, 23};
    public static final int[] id_at_x121Address        = new int[]{2, 5, 4, 24};
    public static final int[] id_at_internationalISDNNumber = new int[]{2, 5, 4, 25};
    public static final int[] id_at_registeredAddress         = new int[]{2, 5, 4, 26};
    public static final int[] id_at_destinationIndicator      = new int[]{2, 5, 4, 27};
    public static final int[] id_at_preferredDeliveryMethod   = new int[]{2, 5, 4, 28};
    public static final int[] id_at_presentationAddress       = new int[]{2, 5, 4, 29};
    public static final int[] id_at_supportedApplicationContext = new int[]{2, 5, 4, 30};
    public static final int[] id_at_member             = new int[]{2, 5, 4, 31};
    public static final int[] id_at_owner              = new int[]{2, 5, 4, 32};
    public static final int[] id_at_roleOccupant       = new int[]{2, 5, 4, 33};
    public static final int[] id_at_seeAlso            = new int[]{2, 5, 4, 34};
    /**
     * The trailing notes give only the arcs after id_at; each array still carries the full 2, 5, 4
     * prefix, and the two must be updated together.
     */
    public static final int[] id_at_uniqueIdentifier             = new int[]{2, 5, 4, 45}; //= { id_at 45 } 
    public static final int[] id_at_enhancedSearchGuide          = new int[]{2, 5, 4, 47}; //= { id_at 47 } 
    public static final int[] id_at_protocolInformation          = new int[]{2, 5, 4, 48}; //= { id_at 48 } 
    public static final int[] id_at_distinguishedName            = new int[]{2, 5, 4, 49}; //= { id_at 49 } 
    public static final int[] id_at_uniqueMember                 = new int[]{2, 5, 4, 50}; //= { id_at 50 } 
    public static final int[] id_at_houseIdentifier              = new int[]{2, 5, 4, 51}; //= { id_at 51 } 
    /**
     * Each encrypted variant has five arcs, the attribute arc followed by 2, one more than the
     * plain name attributes. Code that matches name attributes by a four-arc length would not
     * match these.
     */
    public static final int[] id_at_encryptedSupportedAlgorithms = new int[]{2, 5, 4, 52, 2}; //= { id_at 52 2 } 
    public static final int[] id_at_encryptedDeltaRevocationList = new int[]{2, 5, 4, 53, 2}; //= { id_at 53 2 } 
    public static final int[] id_at_encryptedClearance           = new int[]{2, 5, 4, 55, 2}; //= { id_at 55 2 } 
    public static final int[] id_at_encryptedDefaultDirQop       = new int[]{2, 5, 4, 56, 2}; //= { id_at 56 2 } 
    public static final int[] id_at_encryptedAttributeIntegrityInfo = new int[]{2, 5, 4, 57, 2}; //= { id_at 57 2 } 
    public static final int[] id_at_encryptedAttributeCertificate   = new int[]{2, 5, 4, 58, 2}; //= { id_at 58 2 } 
    public static final int[] id_at_encryptedAttributeCertificateRevocationList = new int[]{2, 5, 4, 59, 2}; //= { id_at 59 2 } 
    public static final int[] id_at_encryptedConfKeyInfo         = new int[]{2, 5, 4, 60, 2}; //= { id_at 60 2 } 
    /**
     * These return to the plain four-arc form id_at plus one arc: 65, 66 and 67.
     */
    public static final int[] id_at_pseudonym                    = new int[]{2, 5, 4, 65}; //= { id_at 65 } 
    public static final int[] id_at_communicationsService            = new int[]{2, 5, 4, 66}; //= { id_at 66 } 
    public static final int[] id_at_communicationsNetwork            = new int[]{2, 5, 4, 67}; //= { id_at 67 } 

    /**
     * The only identifier here that starts with arc 0, so its first DER byte is 0*40+9 = 9. Its
     * arc 19200300 is the largest in the class and still fits an int (maximum 2147483647). In
     * base-128 it needs four bytes: 9*2097152 + 19*16384 + 114*128 + 44, giving 0x89 0x93 0xF2
     * 0x2C.
     */
    public static final int[] id_domainComponent = new int[]{0, 9, 2342, 19200300, 100, 1, 25}; 
    /**
     * id_pkcs_9 and pkcs_9 hold the same six arcs in two separate arrays. The arc 113549 encodes
     * in base-128 as 0x86 0xF7 0x0D, since 6*16384 + 119*128 + 13 = 113549.
     */
    public static final int[] id_pkcs_9              = new int[]{1, 2, 840, 113549, 1, 9};
    /**
     * pkcs_9 extended by arc 1, seven arcs in all.
     */
    public static final int[] pkcs_9_at_emailAddress = new int[]{1, 2, 840, 113549, 1, 9, 1};
    public static final int[] pkcs_9                 = new int[]{1, 2, 840, 113549, 1, 9};
    public static final int[] pkcs_1                 = new int[]{1, 2, 840, 113549, 1, 1};
    /**
     * The SHA-2 signature entries line up with the digest constants at the top: id_sha256 with 11,
     * id_sha384 with 12 and id_sha512 with 13. The older three take 2, 4 and 5 after pkcs_1.
     */
    public static final int[] md2WithRSAEncryption   = new int[]{1, 2, 840, 113549, 1, 1, 2};
    public static final int[] md5WithRSAEncryption   = new int[]{1, 2, 840, 113549, 1, 1, 4};
    public static final int[] sha1WithRSAEncryption  = new int[]{1, 2, 840, 113549, 1, 1, 5};
    public static final int[] sha256WithRSAEncryption       = new int[]{1, 2, 840, 113549, 1, 1, 11};
    public static final int[] sha384WithRSAEncryption       = new int[]{1, 2, 840, 113549, 1, 1, 12};
    public static final int[] sha512WithRSAEncryption       = new int[]{1, 2, 840, 113549, 1, 1, 13};
    /**
     * Both DSA entries sit under 1.2.840.10040.4, with id_dsa ending in 1 and id_dsa_with_sha1 in
     * 3.
     */
    public static final int[] id_dsa_with_sha1       = new int[]{1, 2, 840, 10040, 4, 3};
    /**
     * Same arcs as dh_public_number; either name yields an equal array by content, but not the
     * same object.
     */
    public static final int[] dhpublicnumber         = new int[]{1, 2, 840, 10046, 2, 1};
    public static final int[] id_dsa                 = new int[]{1, 2, 840, 10040, 4, 1};


    /**
     * These are long scalars, not arrays, so comparing one with an int widens the int first.
     * Across this group the values 1 to 23 each appear exactly once.
     */
    public static final long common_name                        = 1;
    public static final long teletex_common_name                = 2;
    public static final long teletex_organization_name          = 3;
    public static final long teletex_personal_name              = 4; 
    public static final long teletex_organizational_unit_names  = 5;
    public static final long pds_name                           = 7;
    public static final long physical_delivery_country_name     = 8;
    public static final long postal_code                        = 9; 
    public static final long physical_delivery_office_name      = 10;
    public static final long physical_delivery_office_number    = 11;
    public static final long extension_OR_address_components    = 12;
    public static final long physical_delivery_personal_name    = 13; 
    public static final long physical_delivery_organization_name= 14;
    public static final long extension_physical_delivery_address_components = 15;
    public static final long unformatted_postal_address         = 16; 
    public static final long street_address                     = 17;
    public static final long post_office_box_address            = 18;
    public static final long poste_restante_address             = 19;
    public static final long unique_postal_name                 = 20; 
    public static final long local_postal_attributes            = 21;
    public static final long extended_network_address           = 22;
    public static final long terminal_type                      = 23;
    /**
     * Declared last but takes the value 6, which fills the gap between
     * teletex_organizational_unit_names (5) and pds_name (7).
     */
    public static final long teletex_domain_defined_attributes  = 6; 

    /**
     * Similar names here and in the _length group can carry different values. ub_common_name and
     * ub_common_name_length are both 64. ub_organizational_unit_name is 64 but
     * ub_organizational_unit_name_length is 32, ub_postal_code is 40 against 16, and
     * ub_x121_address is 15 against 16. Refer to the exact constant required.
     */
    public static final long ub_common_name                     = 64;
    public static final long ub_locality_name                   = 128;
    public static final long ub_state_name                      = 128;
    public static final long ub_organization_name               = 64; 
    public static final long ub_organizational_unit_name        = 64; 
    public static final long ub_title                           = 64; 
    public static final long ub_match                           = 128;
    public static final long ub_answerback                      = 8;
    public static final long ub_business_category               = 128;
    public static final long ub_country_code                    = 4;
    public static final long ub_description                     = 1024; 
    public static final long ub_destination_indicator           = 128;
    /**
     * At 32768 this equals ub_knowledge_information and ub_content as the largest limit. Every
     * value in this class fits an int, so narrowing any of them with an (int) cast loses nothing.
     */
    public static final long ub_directory_string_first_component_match = 32768; 
    public static final long ub_international_isdn_number       = 16; 
    public static final long ub_knowledge_information           = 32768; 
    public static final long ub_name                            = 64; 
    public static final long ub_physical_office_name            = 128; 
    public static final long ub_post_office_box                 = 40; 
    public static final long ub_postal_code                     = 40; 
    public static final long ub_postal_line                     = 6; 
    public static final long ub_postal_string                   = 30; 
    public static final long ub_privacy_mark_length             = 128;
    public static final long ub_schema                          = 1024; 
    public static final long ub_serial_number                   = 64; 
    public static final long ub_street_address                  = 128; 
    public static final long ub_surname                         = 64; 
    public static final long ub_tag                             = 64; 
    public static final long ub_telephone_number                = 32; 
    public static final long ub_teletex_terminal_id             = 1024; 
    public static final long ub_telex_number                    = 14; 
    public static final long ub_user_password                   = 128; 
    public static final long ub_x121_address                    = 15; 

    /**
     * Two spellings of one idea hold different values, 128 and 64; swapping one for the other
     * changes the limit applied.
     */
    public static final long ub_localeContextSyntax             = 128; 
    public static final long ub_locale_context_syntax           = 64; 

    public static final long ub_pseudonym                       = 128;              
    public static final long ub_content                         = 32768; 

    public static final long ub_emailaddress_length             = 128; 
    public static final long ub_common_name_length              = 64; 
    /**
     * The alpha and numeric forms differ, 2 against 3, so a check must pick the one matching the
     * form of the value.
     */
    public static final long ub_country_name_alpha_length       = 2; 
    public static final long ub_country_name_numeric_length    = 3; 
    public static final long ub_domain_defined_attributes       = 4; 
    public static final long ub_domain_defined_attribute_type_length  = 8; 
    public static final long ub_domain_defined_attribute_value_length = 128; 
    public static final long ub_domain_name_length              = 16; 
    public static final long ub_extension_attributes            = 256; 
    public static final long ub_e163_4_number_length            = 15; 
    public static final long ub_e163_4_sub_address_length       = 40; 
    public static final long ub_generation_qualifier_length     = 3; 
    public static final long ub_given_name_length               = 16; 
    public static final long ub_initials_length                 = 5; 
    public static final long ub_integer_options                 = 256; 
    public static final long ub_numeric_user_id_length          = 32; 
    public static final long ub_organization_name_length        = 64; 
    public static final long ub_organizational_unit_name_length = 32; 
    public static final long ub_organizational_units            = 4; 
    public static final long ub_pds_name_length                 = 16; 
    public static final long ub_pds_parameter_length            = 30; 
    public static final long ub_pds_physical_address_lines      = 6; 
    public static final long ub_postal_code_length              = 16; 
    public static final long ub_surname_length                  = 40; 
    public static final long ub_terminal_id_length              = 24; 
    public static final long ub_unformatted_address_length      = 180; 
    public static final long ub_x121_address_length             = 16; 

    /**
     * id_ce is the three-arc prefix of every certificate and CRL extension constant here except
     * id_ce_targetInformation. Each child adds one arc, and they are not declared in numeric
     * order: 35 comes first, then 14.
     */
    public static final int[] id_ce                            = new int[]{2, 5, 29};
    public static final int[] id_ce_authorityKeyIdentifier     = new int[]{2, 5, 29, 35};
    public static final int[] id_ce_subjectKeyIdentifier       = new int[]{2, 5, 29, 14};
    public static final int[] id_ce_keyUsage                   = new int[]{2, 5, 29, 15};
    public static final int[] id_ce_privateKeyUsagePeriod      = new int[]{2, 5, 29, 16};
    public static final int[] id_ce_certificatePolicies        = new int[]{2, 5, 29, 32};
    public static final int[] id_ce_policyMappings              = new int[]{2, 5, 29, 33};
    public static final int[] id_ce_subjectAltName             = new int[]{2, 5, 29, 17};
    public static final int[] id_ce_issuerAltName              = new int[]{2, 5, 29, 18};
    public static final int[] id_ce_subjectDirectoryAttributes  = new int[]{2, 5, 29, 9};
    public static final int[] id_ce_basicConstraints           = new int[]{2, 5, 29, 19};    
    public static final int[] id_ce_nameConstraints            = new int[]{2, 5, 29, 30};
    public static final int[] id_ce_policyConstraints           = new int[]{2, 5, 29, 36};
    public static final int[] id_ce_cRLDistributionPoints      = new int[]{2, 5, 29, 31}; 
    public static final int[] id_ce_extKeyUsage                = new int[]{2, 5, 29, 37};


    /**
     * The eight key purposes extend id_kp with 1 to 8 in declaration order. Several lines are
     * aligned with tab characters.
     */
    public static final int[] id_kp_serverAuth	          = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 1};
    public static final int[] id_kp_clientAuth	          = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 2};
    public static final int[] id_kp_codeSigning	          = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 3};
    public static final int[] id_kp_emailProtection        = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 4};
    public static final int[] id_kp_ipsecEndSystem         = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 5};
    public static final int[] id_kp_ipsecTunnel            = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 6};
    public static final int[] id_kp_ipsecUser              = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 7};
    public static final int[] id_kp_timeStamping	          = new int[]{1, 3, 6, 1, 5, 5, 7, 3, 8};


    /**
     * id_pe plus arc 1. The other id_pe entries further down use 4, 6 and 10.
     */
    public static final int[] id_pe_authorityInfoAccess    = new int[]{1, 3, 6, 1, 5, 5, 7, 1, 1};

    /**
     * The CRL entry and CRL extensions extend id_ce with 20, 28, 27, 21, 29, 23 and 24, declared
     * in that order.
     */
    public static final int[] id_ce_cRLNumber              = new int[]{2, 5, 29, 20};	
    public static final int[] id_ce_issuingDistributionPoint   = new int[]{2, 5, 29, 28};	
    public static final int[] id_ce_deltaCRLIndicator      = new int[]{2, 5, 29, 27};	
    public static final int[] id_ce_cRLReasons             = new int[]{2, 5, 29, 21};	
    public static final int[] id_ce_certificateIssuer      = new int[]{2, 5, 29, 29};	
    public static final int[] id_ce_holdInstructionCode    = new int[]{2, 5, 29, 23};	
    public static final int[] holdInstruction      = new int[]{2, 2, 840, 10040, 2};	
    /**
     * The three instruction values extend holdInstruction by 1, 2 and 3.
     */
    public static final int[] id_holdinstruction_none      = new int[]{2, 2, 840, 10040, 2, 1};	
    public static final int[] id_holdinstruction_callissuer= new int[]{2, 2, 840, 10040, 2, 2};	
    public static final int[] id_holdinstruction_reject    = new int[]{2, 2, 840, 10040, 2, 3};	
    public static final int[] id_ce_invalidityDate         = new int[]{2, 5, 29, 24};	


    /**
     * id_pkip is id_pkix plus 5. id_regCtrl adds 1, and its six controls take 1 to 6. id_regInfo
     * adds 2, and its two entries take 1 and 2.
     */
    public static final int[] id_pkip                      = new int[]{1, 3, 6, 1, 5, 5, 7, 5};
    public static final int[] id_regCtrl                   = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1};
    public static final int[] id_regCtrl_regToken          = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1, 1};
    public static final int[] id_regCtrl_authenticator     = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1, 2};
    public static final int[] id_regCtrl_pkiPublicationInfo= new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1, 3};
    public static final int[] id_regCtrl_pkiArchiveOptions = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1, 4};
    public static final int[] id_regCtrl_oldCertID         = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1, 5};
    public static final int[] id_regCtrl_protocolEncrKey   = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 1, 6};
    public static final int[] id_regInfo                   = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 2};
    public static final int[] id_regInfo_utf8Pairs         = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 2, 1};
    public static final int[] id_regInfo_certReq           = new int[]{1, 3, 6, 1, 5, 5, 7, 5, 2, 2};

    /**
     * These three id_pe entries end in 4, 6 and 10, alongside id_pe_authorityInfoAccess, which
     * ends in 1.
     */
    public static final int[] id_pe_ac_auditIdentity       = new int[]{1, 3, 6, 1, 5, 5, 7, 1, 4};
    public static final int[] id_pe_aaControls             = new int[]{1, 3, 6, 1, 5, 5, 7, 1, 6};
    public static final int[] id_pe_ac_proxying	         = new int[]{1, 3, 6, 1, 5, 5, 7, 1, 10};
    public static final int[] id_ce_targetInformation      = new int[]{2, 5, 29, 55};	
    /**
     * id_aca is id_pkix plus 10. Its members here use 1, 2, 3, 4 and 6; no constant takes 5.
     */
    public static final int[] id_aca                       = new int[]{1, 3, 6, 1, 5, 5, 7, 10};	
    public static final int[] id_aca_authenticationInfo    = new int[]{1, 3, 6, 1, 5, 5, 7, 10, 1};	
    public static final int[] id_aca_accessIdentity        = new int[]{1, 3, 6, 1, 5, 5, 7, 10, 2};	
    public static final int[] id_aca_chargingIdentity      = new int[]{1, 3, 6, 1, 5, 5, 7, 10, 3};	
    public static final int[] id_aca_group                 = new int[]{1, 3, 6, 1, 5, 5, 7, 10, 4};	
    public static final int[] id_aca_encAttrs              = new int[]{1, 3, 6, 1, 5, 5, 7, 10, 6};	
    /**
     * id_at_role extends id_at with 72, the largest single arc among the id_at entries.
     */
    public static final int[] id_at_role                   = new int[]{2, 5, 4, 72};	
    public static final int[] id_at_clearance              = new int[]{2, 5, 1, 5, 55};	

    /**
     * teletrust has three arcs. The digests add 3, 2 and then 1, 2 or 3. The signature entries add
     * 3, 3, 1 and then 2, 3 or 4.
     */
    public static final int[] teletrust        = new int[]{1, 3, 36};	
    public static final int[] ripemd160        = new int[]{1, 3, 36, 3, 2, 1};	
    public static final int[] ripemd128        = new int[]{1, 3, 36, 3, 2, 2};	
    public static final int[] ripemd256        = new int[]{1, 3, 36, 3, 2, 3};	
    /**
     * The last arc here does not match the digest's. ripemd160 ends in 1 but its signature ends in
     * 2, ripemd128 goes from 2 to 3, and ripemd256 from 3 to 4, so neither can be derived from the
     * other's last arc.
     */
    public static final int[] rsaSignatureWithripemd160= new int[]{1, 3, 36, 3, 3, 1, 2};	
    public static final int[] rsaSignatureWithripemd128= new int[]{1, 3, 36, 3, 3, 1, 3};	
    public static final int[] rsaSignatureWithripemd256= new int[]{1, 3, 36, 3, 3, 1, 4};	

}
