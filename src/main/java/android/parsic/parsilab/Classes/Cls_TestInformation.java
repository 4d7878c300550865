/*
 * Carries a descriptive record, an integer key plus twenty-one text fields, between the app and a
 * SOAP service through ksoap2. Incoming data enters through the SoapObject constructor, which
 * looks each field up by an element name that starts with a capital letter. Outgoing serialization
 * walks indexes 0 to 21 through getPropertyCount, getProperty and getPropertyInfo, which must stay
 * aligned in order and count. The copy constructor duplicates a record field by field. Strings
 * start as the empty string, so a field whose element is missing from a response stays empty
 * rather than null.
 */
package android.parsic.parsilab.Classes;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Field order defines the wire order: index 0 is the integer key, and indexes 1 to 21 follow the
 * declaration order of the string fields below.
 */
public class Cls_TestInformation  implements KvmSerializable {

    /**
     * Leaves the key at 0 and every string at the empty default set in its declaration.
     */
    public Cls_TestInformation()
    {

    }
    /**
     * Copies all twenty-two fields from TestInfo into the new record. Strings are immutable, so
     * sharing the references still lets either record be reassigned without affecting the other. A
     * null argument throws NullPointerException at the first field access. Any field added later
     * must also be copied here, or the copy keeps that field's default.
     */
    public Cls_TestInformation(Cls_TestInformation TestInfo)
    {
        this.prk_TestInformation_AutoID = TestInfo.prk_TestInformation_AutoID;
        this.str_Name = TestInfo.str_Name;
        this.str_AbrName = TestInfo.str_AbrName;
        this.str_OtherName = TestInfo.str_OtherName;
        this.str_DepartmentName = TestInfo.str_DepartmentName;
        this.str_SampleName = TestInfo.str_SampleName;
        this.str_SampleVolume = TestInfo.str_SampleVolume;
        this.str_SamplingConditions = TestInfo.str_SamplingConditions;
        this.str_SamplerConsiderations = TestInfo.str_SamplerConsiderations;
        this.str_RejectCases = TestInfo.str_RejectCases;
        this.str_MaintenanceConditions = TestInfo.str_MaintenanceConditions;
        this.str_ClinicalApplications = TestInfo.str_ClinicalApplications;
        this.str_PreferredMethods = TestInfo.str_PreferredMethods;
        this.str_OtherMethods = TestInfo.str_OtherMethods;
        this.str_SupplementaryInfo = TestInfo.str_SupplementaryInfo;
        this.str_NormalRanges = TestInfo.str_NormalRanges;
        this.str_InterferingFactors = TestInfo.str_InterferingFactors;
        this.str_AdditionalDescription1 = TestInfo.str_AdditionalDescription1;
        this.str_AdditionalDescription2 = TestInfo.str_AdditionalDescription2;
        this.str_AdditionalDescription3 = TestInfo.str_AdditionalDescription3;
        this.str_AdditionalDescription4 = TestInfo.str_AdditionalDescription4;
        this.str_References = TestInfo.str_References;
    }
    /**
     * Reads each field from the element of the same name with its first letter capitalised; for
     * example, str_Name comes from "Str_Name". Every block follows one pattern: skip an absent
     * element, take the text of an exact SoapPrimitive, else accept a plain String (or a Number
     * for the key). Any other type, or a null value, leaves the field at its default. With a null
     * soapObject nothing is read, and the record matches one built by the no-argument constructor.
     */
    public Cls_TestInformation(SoapObject soapObject)
    {
        if(soapObject!=null){
            if (soapObject.hasProperty("Prk_TestInformation_AutoID")) {
                Object property = soapObject.getProperty("Prk_TestInformation_AutoID");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    // parseInt needs plain whole-number text: "42" gives 42, while an empty or
                    // decimal value throws NumberFormatException out of the constructor, so no
                    // record is produced.
                    prk_TestInformation_AutoID = Integer.parseInt(primitive.toString());
                } else if (property != null && property instanceof Number) {
                    // Covers a key that arrives as a boxed number rather than a SoapPrimitive.
                    // intValue truncates, so a Double 3.9 becomes 3 and a Long outside int range
                    // wraps.
                    prk_TestInformation_AutoID = ((Number) property).intValue();
                }
            }
            // From here on, all twenty-one string fields use the same steps, and only the element
            // name and target field change. Each name must match the one written in
            // getPropertyInfo so that a record survives a round trip.
            if (soapObject.hasProperty("Str_Name")) {
                Object property = soapObject.getProperty("Str_Name");
                // getClass().equals requires exactly the SoapPrimitive class, not a subclass; the
                // value's text is then taken through toString.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_Name = primitive.toString();
                } else if (property != null && property instanceof String) {
                    // A property already held as a Java String is used as is.
                    str_Name = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_AbrName")) {
                Object property = soapObject.getProperty("Str_AbrName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_AbrName = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_AbrName = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_OtherName")) {
                Object property = soapObject.getProperty("Str_OtherName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_OtherName = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_OtherName = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_DepartmentName")) {
                Object property = soapObject.getProperty("Str_DepartmentName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_DepartmentName = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_DepartmentName = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_SampleName")) {
                Object property = soapObject.getProperty("Str_SampleName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_SampleName = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_SampleName = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_SampleVolume")) {
                Object property = soapObject.getProperty("Str_SampleVolume");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_SampleVolume = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_SampleVolume = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_SamplingConditions")) {
                Object property = soapObject.getProperty("Str_SamplingConditions");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_SamplingConditions = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_SamplingConditions = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_SamplerConsiderations")) {
                Object property = soapObject.getProperty("Str_SamplerConsiderations");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_SamplerConsiderations = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_SamplerConsiderations = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_RejectCases")) {
                Object property = soapObject.getProperty("Str_RejectCases");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_RejectCases = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_RejectCases = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_MaintenanceConditions")) {
                Object property = soapObject.getProperty("Str_MaintenanceConditions");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_MaintenanceConditions = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_MaintenanceConditions = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_ClinicalApplications")) {
                Object property = soapObject.getProperty("Str_ClinicalApplications");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_ClinicalApplications = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_ClinicalApplications = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_PreferredMethods")) {
                Object property = soapObject.getProperty("Str_PreferredMethods");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_PreferredMethods = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_PreferredMethods = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_OtherMethods")) {
                Object property = soapObject.getProperty("Str_OtherMethods");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_OtherMethods = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_OtherMethods = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_SupplementaryInfo")) {
                Object property = soapObject.getProperty("Str_SupplementaryInfo");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_SupplementaryInfo = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_SupplementaryInfo = (String) property;
                }
            }
            // Text is stored exactly as received, with no trimming or checking, so surrounding
            // whitespace or an empty element string passes through unchanged.
            if (soapObject.hasProperty("Str_NormalRanges")) {
                Object property = soapObject.getProperty("Str_NormalRanges");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_NormalRanges = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_NormalRanges = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_InterferingFactors")) {
                Object property = soapObject.getProperty("Str_InterferingFactors");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_InterferingFactors = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_InterferingFactors = (String) property;
                }
            }
            // The four numbered description fields are read separately in ascending order, and
            // each stays empty if its element is absent.
            if (soapObject.hasProperty("Str_AdditionalDescription1")) {
                Object property = soapObject.getProperty("Str_AdditionalDescription1");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_AdditionalDescription1 = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_AdditionalDescription1 = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_AdditionalDescription2")) {
                Object property = soapObject.getProperty("Str_AdditionalDescription2");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_AdditionalDescription2 = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_AdditionalDescription2 = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_AdditionalDescription3")) {
                Object property = soapObject.getProperty("Str_AdditionalDescription3");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_AdditionalDescription3 = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_AdditionalDescription3 = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_AdditionalDescription4")) {
                Object property = soapObject.getProperty("Str_AdditionalDescription4");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_AdditionalDescription4 = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_AdditionalDescription4 = (String) property;
                }
            }
            // Last element read; str_References is index 21 in both getProperty and
            // getPropertyInfo.
            if (soapObject.hasProperty("Str_References")) {
                Object property = soapObject.getProperty("Str_References");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    str_References = primitive.toString();
                } else if (property != null && property instanceof String) {
                    str_References = (String) property;
                }
            }
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }


    /**
     * Has no initializer, so it stays 0 until a constructor sets it. It is read from element
     * Prk_TestInformation_AutoID and sent as index 0 with INTEGER_CLASS.
     */
    public int prk_TestInformation_AutoID;
    /**
     * Each string starts as the empty string, so getProperty returns "" rather than null for a
     * field whose element was absent from the parsed response.
     */
    public String str_Name = "";
    public String str_AbrName = "";
    public String str_OtherName = "";
    public String str_DepartmentName = "";
    public String str_SampleName = "";
    public String str_SampleVolume = "";
    public String str_SamplingConditions = "";
    public String str_SamplerConsiderations = "";
    public String str_RejectCases = "";
    public String str_MaintenanceConditions = "";
    public String str_ClinicalApplications = "";
    public String str_PreferredMethods = "";
    public String str_OtherMethods = "";
    public String str_SupplementaryInfo = "";
    public String str_NormalRanges = "";
    public String str_InterferingFactors = "";
    public String str_AdditionalDescription1 = "";
    public String str_AdditionalDescription2 = "";
    public String str_AdditionalDescription3 = "";
    public String str_AdditionalDescription4 = "";
    public String str_References = "";

    /**
     * Maps indexes to fields in the same order as getPropertyInfo. Index 0 returns the key boxed
     * as Integer, 1 to 21 return the strings, and any other index returns null. For example, index
     * 15 yields str_NormalRanges, which getPropertyInfo names Str_NormalRanges.
     */
    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return prk_TestInformation_AutoID;
            case 1:
                return str_Name;
            case 2:
                return str_AbrName;
            case 3:
                return str_OtherName;
            case 4:
                return str_DepartmentName;
            case 5:
                return str_SampleName;
            case 6:
                return str_SampleVolume;
            case 7:
                return str_SamplingConditions;
            case 8:
                return str_SamplerConsiderations;
            case 9:
                return str_RejectCases;
            case 10:
                return str_MaintenanceConditions;
            case 11:
                return str_ClinicalApplications;
            case 12:
                return str_PreferredMethods;
            case 13:
                return str_OtherMethods;
            case 14:
                return str_SupplementaryInfo;
            case 15:
                return str_NormalRanges;
            case 16:
                return str_InterferingFactors;
            case 17:
                return str_AdditionalDescription1;
            case 18:
                return str_AdditionalDescription2;
            case 19:
                return str_AdditionalDescription3;
            case 20:
                return str_AdditionalDescription4;
            case 21:
                return str_References;
        }
        return null;
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, which run 0 to 21, giving
     * 22. A larger value makes serialization request indexes that return null and leave info
     * unset. A smaller one drops trailing fields such as str_References.
     */
    @Override
    public int getPropertyCount() {

        return 22;
    }

    /**
     * Tells serialization each index's element name and type: only index 0 is INTEGER_CLASS, and
     * all others are STRING_CLASS. The names are the same capitalised strings the SoapObject
     * constructor looks up, which keeps the output readable by that constructor. The properties
     * table is not used, and an unknown index leaves info as it was.
     */
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // The only integer entry, matching the int field prk_TestInformation_AutoID.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Prk_TestInformation_AutoID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Name";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_AbrName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_OtherName";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_DepartmentName";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_SampleName";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_SampleVolume";
                break;


            // Indexes continue without a gap after 6. A skipped number would leave that field's
            // info unset while getProperty still returns a value for it.
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_SamplingConditions";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_SamplerConsiderations";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_RejectCases";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_MaintenanceConditions";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_ClinicalApplications";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PreferredMethods";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_OtherMethods";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_SupplementaryInfo";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_NormalRanges";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_InterferingFactors";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_AdditionalDescription1";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_AdditionalDescription2";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_AdditionalDescription3";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_AdditionalDescription4";
                break;
            // Final index. Adding a field means a new case here, a matching case in getProperty, a
            // read block in the SoapObject constructor, a line in the copy constructor and a
            // higher getPropertyCount.
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_References";
                break;
        }
    }

    @Override
    public String getInnerText() {
        return null;
    }

    @Override
    public void setInnerText(String innerText) {

    }

}
