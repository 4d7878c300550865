/*
 * Builds a request of thirteen values for ksoap2 to send: personal text fields, a home-sampling
 * flag, two requester enums, a user id and a vector of panels. It can also be filled from a
 * SoapObject. The no-argument constructor creates an empty panels vector for callers who then set
 * the public fields before sending. The SoapObject constructor instead reads twelve properties by
 * wire name and never touches panels. To send, ksoap2 walks indices 0 to 12, using getPropertyInfo
 * for name and type and getProperty for the value, and the two enums go out as toString text and
 * come in through fromString.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Vectors.VectorInt32;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A request sent to ksoap2 as 13 indexed properties (0..12); it is also Serializable, so it can be
 * passed as a whole between components.
 */
public class Cls_RequestPreAdmit_Individualrequest implements KvmSerializable, Serializable {
    /**
     * String fields default to null and are sent as null when never set.
     */
    public String str_FName;
    public String str_LName;
    public String str_PatientNational;
    public String str_Mobile;
    /**
     * Defaults to false when unset, or when the response's text is not "true" in some letter case.
     */
    public boolean bit_HomeSampling;
    public String str_PrescriptionImage;
    public String str_Address;
    public String str_Location;
    /**
     * Both requester enums must be non-null before the request is serialized, because getProperty
     * calls toString on them at indices 8 and 9.
     */
    public Cls_PublicEnums.RequesterSource int_RequesterSource;
    public Cls_PublicEnums.RequesterType int_RequesterType;
    public String str_Description;
    /**
     * Defaults to 0 when it is neither set by the caller nor present as a number in a response.
     */
    public int frk_ParsiLabUserID;
    /**
     * Panels is built in the no-argument constructor and sent as the last property, 12.
     */
    public VectorInt32 panels;

    /**
     * Only this constructor creates panels, so a request built for sending starts with an empty
     * vector ready to be filled.
     */
    public Cls_RequestPreAdmit_Individualrequest() {
        panels = new VectorInt32();
    }

    /**
     * A null soapObject gives an instance with every field null, false or 0. Because panels is not
     * created here, getProperty index 12 returns null until panels is assigned.
     */
    public Cls_RequestPreAdmit_Individualrequest(SoapObject soapObject) {
        if (soapObject != null) {
            Object property;

            // Each property is optional. A missing name, a null value or an unexpected type leaves
            // that field at its default, and reading continues with the next property.
            if (soapObject.hasProperty("Str_FName")) {
                property = soapObject.getProperty("Str_FName");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_FName = soap.toString();
                } else if (property instanceof String) {
                    str_FName = (String) property;
                }
            }

            if (soapObject.hasProperty("Str_LName")) {
                property = soapObject.getProperty("Str_LName");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_LName = soap.toString();
                } else if (property instanceof String) {
                    str_LName = (String) property;
                }
            }

            if (soapObject.hasProperty("Str_PatientNational")) {
                property = soapObject.getProperty("Str_PatientNational");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_PatientNational = soap.toString();
                } else if (property instanceof String) {
                    str_PatientNational = (String) property;
                }
            }

            if (soapObject.hasProperty("Str_Mobile")) {
                property = soapObject.getProperty("Str_Mobile");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_Mobile = soap.toString();
                } else if (property instanceof String) {
                    str_Mobile = (String) property;
                }
            }

            // A SoapPrimitive is parsed with Boolean.parseBoolean, so "TRUE" gives true but "1"
            // gives false. A native Boolean is unboxed directly.
            if (soapObject.hasProperty("Bit_HomeSampling")) {
                property = soapObject.getProperty("Bit_HomeSampling");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    bit_HomeSampling = Boolean.parseBoolean(soap.toString());
                } else if (property instanceof Boolean) {
                    bit_HomeSampling = (Boolean) property;
                }
            }

            if (soapObject.hasProperty("Str_PrescriptionImage")) {
                property = soapObject.getProperty("Str_PrescriptionImage");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_PrescriptionImage = soap.toString();
                } else if (property instanceof String) {
                    str_PrescriptionImage = (String) property;
                }
            }

            if (soapObject.hasProperty("Str_Address")) {
                property = soapObject.getProperty("Str_Address");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_Address = soap.toString();
                } else if (property instanceof String) {
                    str_Address = (String) property;
                }
            }

            if (soapObject.hasProperty("Str_Location")) {
                property = soapObject.getProperty("Str_Location");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_Location = soap.toString();
                } else if (property instanceof String) {
                    str_Location = (String) property;
                }
            }

            // Only a SoapPrimitive is accepted for either requester enum, and its text goes
            // through fromString. Any other type leaves the field null.
            if (soapObject.hasProperty("Int_RequesterSource")) {
                property = soapObject.getProperty("Int_RequesterSource");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    int_RequesterSource = Cls_PublicEnums.RequesterSource.fromString(soap.toString());
                }
            }

            if (soapObject.hasProperty("Int_RequesterType")) {
                property = soapObject.getProperty("Int_RequesterType");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    int_RequesterType = Cls_PublicEnums.RequesterType.fromString(soap.toString());
                }
            }

            if (soapObject.hasProperty("Str_Description")) {
                property = soapObject.getProperty("Str_Description");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    str_Description = soap.toString();
                } else if (property instanceof String) {
                    str_Description = (String) property;
                }
            }

            if (soapObject.hasProperty("Frk_ParsiLabUserID")) {
                property = soapObject.getProperty("Frk_ParsiLabUserID");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    frk_ParsiLabUserID = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    frk_ParsiLabUserID = ((Number) property).intValue();
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // ksoap2 asks for values by index from 0 up to getPropertyCount minus one, so each case
        // here must line up with the same case in getPropertyInfo.
        switch (index) {
            case 0:
                return str_FName;
            case 1:
                return str_LName;
            case 2:
                return str_PatientNational;
            case 3:
                return str_Mobile;
            case 4:
                // The boolean is returned boxed and is paired with BOOLEAN_CLASS in
                // getPropertyInfo.
                return bit_HomeSampling;
            case 5:
                return str_PrescriptionImage;
            case 6:
                return str_Address;
            case 7:
                return str_Location;
            case 8:
                // The enums are turned into their toString text, which matches the STRING_CLASS
                // declared for indices 8 and 9.
                return int_RequesterSource.toString();
            case 9:
                return int_RequesterType.toString();
            case 10:
                return str_Description;
            case 11:
                return frk_ParsiLabUserID;
            case 12:
                // The field's own vector reference is returned, so changes made to panels before
                // sending are what ksoap2 sees.
                return panels;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the highest index handled, 12, plus one, or trailing fields are dropped or
        // sent as null.
        return 13;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // These are the same wire names the SoapObject constructor looks up, except Panels, which
        // is only written.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_FName";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_LName";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PatientNational";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Mobile";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Bit_HomeSampling";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PrescriptionImage";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Address";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Location";
                break;
            // Declared STRING_CLASS because getProperty sends the enum's toString text rather than
            // a number.
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Int_RequesterSource";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Int_RequesterType";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Description";
                break;
            case 11:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_ParsiLabUserID";
                break;
            case 12:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Panels";
                break;
            // Indices outside 0..12 leave info untouched.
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
