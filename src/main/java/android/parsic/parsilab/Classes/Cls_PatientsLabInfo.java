/*
 * Maps one SOAP record of six values, two integers and four strings, onto public fields and back
 * again. The SoapObject constructor looks up each property by its wire name. It converts either a
 * SoapPrimitive's text or a native Number or String into the matching field. To send an instance,
 * ksoap2 first asks getPropertyCount for the number of values. It then calls getPropertyInfo and
 * getProperty at each index from 0 to 5 to get the wire name, type and value. Those methods and
 * the constructor's property names must stay in step, so that index i in getPropertyInfo describes
 * the value getProperty returns at i.
 */
package android.parsic.parsilab.Classes;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cls_PatientsLabInfo implements KvmSerializable {
    /**
     * The integer fields keep 0 when their property is absent, null or of an unexpected type, so a
     * stored 0 cannot be told apart from a missing value.
     */
    public int prk_LabUserVLabSuggestion;
    public int frk_LabID;
    public String str_LabName;
    public String str_MobileNum;
    public String str_NationalNum;
    public String str_LabServiceURL;

    public Cls_PatientsLabInfo() {
    }

    /**
     * A null soapObject gives an all-default instance. Otherwise each of the six properties is
     * looked up by name and assigned only when it is present and non-null, so one missing name
     * does not stop the rest.
     */
    public Cls_PatientsLabInfo(SoapObject soapObject) {
        if (soapObject != null) {
            Object property;
            if (soapObject.hasProperty("Prk_LabUserVLabSuggestion")) {
                property = soapObject.getProperty("Prk_LabUserVLabSuggestion");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    prk_LabUserVLabSuggestion = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    prk_LabUserVLabSuggestion = ((Number) property).intValue();
                }
            }
            if (soapObject.hasProperty("Frk_LabID")) {
                property = soapObject.getProperty("Frk_LabID");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    frk_LabID = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    frk_LabID = ((Number) property).intValue();
                }
            }
            if (soapObject.hasProperty("Str_LabName")) {
                property = soapObject.getProperty("Str_LabName");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_LabName = soap.toString();
                }else if (property instanceof String){
                    str_LabName = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_MobileNum")) {
                property = soapObject.getProperty("Str_MobileNum");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_MobileNum = soap.toString();
                }else if (property instanceof String){
                    str_MobileNum = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_NationalNum")) {
                property = soapObject.getProperty("Str_NationalNum");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_NationalNum = soap.toString();
                } else if (property instanceof String){
                    str_NationalNum = (String) property;
                }
            }
            if (soapObject.hasProperty("Str_LabServiceURL")) {
                property = soapObject.getProperty("Str_LabServiceURL");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_LabServiceURL = soap.toString();
                } else if (property instanceof String){
                    str_LabServiceURL = (String) property;
                }
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        // Integers are returned boxed as Integer, and any index outside 0..5 returns null.
        switch (index) {
            case 0:
                return prk_LabUserVLabSuggestion;
            case 1:
                return frk_LabID;
            case 2:
                return str_LabName;
            case 3:
                return str_MobileNum;
            case 4:
                return str_NationalNum;
            case 5:
                return str_LabServiceURL;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This count must match the indices 0..5 that getProperty and getPropertyInfo handle; a
        // smaller count would leave trailing values unsent.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each index sets the wire name and ksoap2 type for the value getProperty returns at the
        // same index. The names are the same ones the SoapObject constructor looks up.
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Prk_LabUserVLabSuggestion";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_LabID";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_LabName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_MobileNum";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_NationalNum";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_LabServiceURL";
            // Indices beyond 5 leave info unchanged.
            default:
                break;
        }
    }

    @Override
    public String getInnerText() {
        return null;
    }

    @Override
    public void setInnerText(String s) {

    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
