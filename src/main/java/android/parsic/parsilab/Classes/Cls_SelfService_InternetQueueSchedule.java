/*
 * Holds one schedule entry made of two date strings and two integer capacity counts, and maps it
 * to and from ksoap2 SOAP data. The SoapObject constructor reads each field by element name.
 * getPropertyCount, getProperty and getPropertyInfo expose the same four fields by index 0 to 3
 * for serialization, so those three must agree on order and count.
 */
package android.parsic.parsilab.Classes;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cls_SelfService_InternetQueueSchedule implements KvmSerializable {
    public String AppointmentDate;
    public String ShamsiAppointmentDate;
    public int TotalCapacityPerDay;
    public int ReminderCapacity;



    public  Cls_SelfService_InternetQueueSchedule()
    {

    }

    /**
     * Fills each field from the element of the same name. A missing or null element leaves the
     * field at its default, which is null for the strings and 0 for the ints. A value whose class
     * is exactly SoapPrimitive is read through its text; otherwise a String or Number is taken
     * directly. A null soapObject yields an object with every field at its default.
     */
    public Cls_SelfService_InternetQueueSchedule(SoapObject soapObject) {
        if (soapObject != null) {
            if (soapObject.hasProperty("AppointmentDate")) {
                Object property = soapObject.getProperty("AppointmentDate");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    AppointmentDate= primitive.toString();
                } else if (property != null && property instanceof String) {
                    AppointmentDate = (String) property;
                }
            }
            if (soapObject.hasProperty("ShamsiAppointmentDate")) {
                Object property = soapObject.getProperty("ShamsiAppointmentDate");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    ShamsiAppointmentDate= primitive.toString();
                } else if (property != null && property instanceof String) {
                    ShamsiAppointmentDate = (String) property;
                }
            }
            if (soapObject.hasProperty("TotalCapacityPerDay")) {
                Object property = soapObject.getProperty("TotalCapacityPerDay");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    // Integer.parseInt needs plain whole-number text: "12" gives 12, while "12.0"
                    // or an empty value throws NumberFormatException out of the constructor, and
                    // no object is built.
                    TotalCapacityPerDay= Integer.parseInt(primitive.toString());
                } else if (property != null && property instanceof Number) {
                    TotalCapacityPerDay = ((Number) property).intValue();
                }
            }
            if (soapObject.hasProperty("ReminderCapacity")) {
                Object property = soapObject.getProperty("ReminderCapacity");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    ReminderCapacity= Integer.parseInt(primitive.toString());
                } else if (property != null && property instanceof Number) {
                    ReminderCapacity = ((Number) property).intValue();
                }
            }

        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public Object getProperty(int index) {
        // Index order here must match getPropertyInfo: 0 and 1 are the date strings, and 2 and 3
        // are the ints, returned boxed as Integer. Any other index returns null.
        switch (index) {
            case 0:
                return AppointmentDate;
            case 1:
                return ShamsiAppointmentDate;
            case 2:
                return TotalCapacityPerDay;
            case 3:
                return ReminderCapacity;

        }
        return null;
    }

    @Override
    public int getPropertyCount() {

        // Must equal the number of indexes handled by getProperty and getPropertyInfo, because
        // serialization walks indexes 0 to count minus 1.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // Supplies the element name and type for each index. The names are the ones the SoapObject
        // constructor looks up, so a serialized entry can be parsed back by that constructor. An
        // unknown index leaves info unchanged.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AppointmentDate";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ShamsiAppointmentDate";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "TotalCapacityPerDay";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ReminderCapacity";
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
