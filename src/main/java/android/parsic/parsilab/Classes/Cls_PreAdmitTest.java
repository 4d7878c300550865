/*
 * Carries one test entry of eleven values, which are integers, two strings, a boolean and an
 * application enum, between a SOAP response and ksoap2 serialization. The SoapObject constructor
 * fills fields by wire name, either parsing SoapPrimitive text or taking native Number, String or
 * Boolean values. It leaves any field whose property is missing, null or of another type at its
 * Java default. To send, ksoap2 reads getPropertyCount (11), then getPropertyInfo and getProperty
 * at indices 0 to 10, which pair each wire name and type with a field. The enum travels as text:
 * it is parsed with fromString on input and written with toString on output.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cls_PreAdmitTest implements KvmSerializable {
    /**
     * The numeric fields default to 0 and reportedToInsurance to false when the response omits
     * them. Those defaults cannot be told apart from zeros or false values that were actually
     * sent.
     */
    public int tesID;
    public Cls_PublicEnums._Application app;
    public int sampleID;
    public int emergency;
    public int emergencyDay;
    public int emergencyHour;
    /**
     * internalTestNum and testSpecialName stay null unless a response supplies them as text. They
     * are sent as-is at indices 6 and 7, null included.
     */
    public String internalTestNum;
    public String testSpecialName;
    public int freePrice;
    public int insurancePrice;
    public boolean reportedToInsurance;

    /**
     * Creates an instance with every field at its Java default, for callers that fill the public
     * fields themselves before sending.
     */
    public Cls_PreAdmitTest() {
    }

    /**
     * A null soapObject leaves every field at its default. Properties are read independently, so
     * one missing name does not stop the others from being read.
     */
    public Cls_PreAdmitTest(SoapObject soapObject) {
        if (soapObject != null) {
            Object property;

            if (soapObject.hasProperty("TesID")) {
                property = soapObject.getProperty("TesID");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    tesID = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    tesID = ((Number) property).intValue();
                }
            }

            if (soapObject.hasProperty("App")) {
                property = soapObject.getProperty("App");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    // App is only taken from a SoapPrimitive; any other property type leaves app
                    // null, which getProperty index 1 sends as null.
                    app = Cls_PublicEnums._Application.fromString(soap.toString());
                }
            }

            if (soapObject.hasProperty("SampleID")) {
                property = soapObject.getProperty("SampleID");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    sampleID = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    sampleID = ((Number) property).intValue();
                }
            }

            // Emergency, EmergencyDay and EmergencyHour are read by the same rules as TesID. Each
            // is independent, so a response may carry one without the others.
            if (soapObject.hasProperty("Emergency")) {
                property = soapObject.getProperty("Emergency");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    emergency = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    emergency = ((Number) property).intValue();
                }
            }

            if (soapObject.hasProperty("EmergencyDay")) {
                property = soapObject.getProperty("EmergencyDay");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    emergencyDay = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    emergencyDay = ((Number) property).intValue();
                }
            }

            if (soapObject.hasProperty("EmergencyHour")) {
                property = soapObject.getProperty("EmergencyHour");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    emergencyHour = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    emergencyHour = ((Number) property).intValue();
                }
            }

            if (soapObject.hasProperty("InternalTestNum")) {
                property = soapObject.getProperty("InternalTestNum");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    internalTestNum = soap.toString();
                } else if (property instanceof String) {
                    internalTestNum = (String) property;
                }
            }

            if (soapObject.hasProperty("TestSpecialName")) {
                property = soapObject.getProperty("TestSpecialName");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    testSpecialName = soap.toString();
                } else if (property instanceof String) {
                    testSpecialName = (String) property;
                }
            }

            if (soapObject.hasProperty("FreePrice")) {
                property = soapObject.getProperty("FreePrice");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    // Prices are held as int, so text with a decimal point, such as "1200.50",
                    // makes parseInt throw rather than round.
                    SoapPrimitive soap = (SoapPrimitive) property;
                    freePrice = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    freePrice = ((Number) property).intValue();
                }
            }

            if (soapObject.hasProperty("InsurancePrice")) {
                property = soapObject.getProperty("InsurancePrice");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    insurancePrice = Integer.parseInt(soap.toString());
                } else if (property instanceof Number) {
                    insurancePrice = ((Number) property).intValue();
                }
            }

            if (soapObject.hasProperty("ReportedToInsurance")) {
                property = soapObject.getProperty("ReportedToInsurance");
                if (property == null) {
                } else if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive soap = (SoapPrimitive) property;
                    reportedToInsurance = Boolean.parseBoolean((soap.toString()));
                } else if (property instanceof Boolean) {
                    reportedToInsurance = (Boolean) property;
                }
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        // Each case returns the field ksoap2 writes at that index. Primitives are boxed, and
        // indices above 10 return null.
        switch (index) {
            case 0:
                return tesID;
            case 1:
                // An app that was absent, not a primitive, or never set goes out as null.
                return app == null ? null : app.toString();
            case 2:
                return sampleID;
            case 3:
                return emergency;
            case 4:
                return emergencyDay;
            case 5:
                return emergencyHour;
            case 6:
                return internalTestNum;
            case 7:
                return testSpecialName;
            case 8:
                return freePrice;
            case 9:
                return insurancePrice;
            case 10:
                return reportedToInsurance;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This count must equal one more than the highest index, 10, used by getProperty and
        // getPropertyInfo. A smaller count would leave trailing fields such as ReportedToInsurance
        // unsent.
        return 11;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The type and name at each index must agree with getProperty. Index 1 is declared
        // STRING_CLASS because the enum is sent as its toString text, and index 10 is declared
        // BOOLEAN_CLASS for the boxed boolean.
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "TesID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "App";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "SampleID";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Emergency";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "EmergencyDay";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "EmergencyHour";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "InternalTestNum";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TestSpecialName";
                break;
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "FreePrice";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "InsurancePrice";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ReportedToInsurance";
                break;
            // Unknown indices leave info as it was passed in.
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
