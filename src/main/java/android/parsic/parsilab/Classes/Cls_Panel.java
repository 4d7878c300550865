/*
 * Describes one panel as read from a ksoap2 SoapObject reply and exposed back through
 * KvmSerializable's indexed properties. The SoapObject constructor looks up each named property,
 * takes a SoapPrimitive's text or an already-typed value, and leaves anything absent or of another
 * type at its default. getProperty, getPropertyCount and getPropertyInfo share one order of six
 * entries whose names are the keys the constructor reads; Selected is outside it and stays local.
 * Unlike Cls_AndroidLab, this class implements only KvmSerializable, not Serializable.
 */
package android.parsic.parsilab.Classes;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cls_Panel implements KvmSerializable {

    public int Prk_Panel_AutoID;
    public String Str_Name;
    public String Str_HomeSamplingPanelName;
    public String Str_HomeSamplingPanelTestName;
    public String Str_HomeSamplingPanel_Instruction;

    /**
     * Whole-number price; decimal text is rejected by the parsing in the SoapObject constructor.
     */
    public int FreePrice;
    /**
     * Local flag with a field initializer, so it is false even when the SoapObject constructor
     * returns early; it is not in the SOAP property list.
     */
    public boolean Selected = false;

    public Cls_Panel() {
        super();
    }

    public Cls_Panel(SoapObject soapObject) {
        super();

        // A null reply returns at once, leaving the id and price at 0 and the strings null.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Prk_Panel_AutoID")) {
            Object obj = soapObject.getProperty("Prk_Panel_AutoID");
            // The check matches the exact SoapPrimitive class, then parses an integer: "17" gives
            // 17, while empty or non-numeric text throws NumberFormatException out of the
            // constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                Prk_Panel_AutoID = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                Prk_Panel_AutoID = ((Number) obj).intValue();
            }
        }


        if (soapObject.hasProperty("Str_Name")) {
            Object obj = soapObject.getProperty("Str_Name");
            // String properties take a primitive's text or a String as is; a null value or a
            // nested SoapObject leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                Str_Name = j.toString();
            } else if (obj != null && obj instanceof String) {
                Str_Name = (String) obj;
            }
        }

        if (soapObject.hasProperty("Str_HomeSamplingPanelName")) {
            Object obj = soapObject.getProperty("Str_HomeSamplingPanelName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                Str_HomeSamplingPanelName = j.toString();
            } else if (obj != null && obj instanceof String) {
                Str_HomeSamplingPanelName = (String) obj;
            }
        }

        if (soapObject.hasProperty("Str_HomeSamplingPanelTestName")) {
            Object obj = soapObject.getProperty("Str_HomeSamplingPanelTestName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                Str_HomeSamplingPanelTestName = j.toString();
            } else if (obj != null && obj instanceof String) {
                Str_HomeSamplingPanelTestName = (String) obj;
            }
        }
        if (soapObject.hasProperty("Str_HomeSamplingPanel_Instruction")) {
            Object obj = soapObject.getProperty("Str_HomeSamplingPanel_Instruction");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                Str_HomeSamplingPanel_Instruction = j.toString();
            } else if (obj != null && obj instanceof String) {
                Str_HomeSamplingPanel_Instruction = (String) obj;
            }
        }

        if (soapObject.hasProperty("FreePrice")) {
            Object Price = soapObject.getProperty("FreePrice");
            // Same parsing as the id: text "250000" becomes 250000, text "2500.50" throws, and a
            // boxed Double 2500.5 is truncated by intValue to 2500.
            if (Price != null && Price.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) Price;
                FreePrice = Integer.parseInt(j.toString());
            } else if (Price != null && Price instanceof Number) {
                FreePrice = ((Number) Price).intValue();
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        // Indexes 0 to 5 follow the same order as getPropertyInfo. Indexes 0 and 5 return boxed
        // Integers, and any other index returns null.
        switch (index) {
            case 0:
                return this.Prk_Panel_AutoID;
            case 1:
                return this.Str_Name;
            case 2:
                return this.Str_HomeSamplingPanelName;
            case 3:
                return this.Str_HomeSamplingPanelTestName;
            case 4:
                return this.Str_HomeSamplingPanel_Instruction;
            case 5:
                return this.FreePrice;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the number of cases in getProperty and getPropertyInfo; a mismatch either
        // sends null entries or drops FreePrice from the end.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The names here are the keys the constructor reads; only the id and FreePrice are
        // integers. An index outside 0 to 5 leaves info as it was.
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Prk_Panel_AutoID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Name";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_HomeSamplingPanelName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_HomeSamplingPanelTestName";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_HomeSamplingPanel_Instruction";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "FreePrice";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object obj) {

    }

    @Override
    public String getInnerText() {
        return null;
    }

    @Override
    public void setInnerText(String innerText) {

    }
}
