/*
 * Describes one lab as a record that can be filled from a ksoap2 SoapObject reply, written back
 * out through the KvmSerializable index interface, and also passed through Java serialization. The
 * SoapObject constructor reads each named property it finds, taking either a SoapPrimitive's text
 * or an already-typed value, and leaves absent or unmatched ones at their defaults. getProperty,
 * getPropertyCount and getPropertyInfo share one index order, 0 to 15, whose wire names are the
 * same keys the constructor reads. The two client-side fields, selected and distance, sit outside
 * that order, so they are not part of the SOAP property list.
 */
package android.parsic.parsilab.Classes;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cls_AndroidLab implements KvmSerializable, Serializable {
    /**
     * Numeric id read from Prk_AndriodLab_AutoID; it stays 0 when the reply lacks it.
     */
    public int prk_AndriodLab_AutoID;
    public String gUID;
    public String persianName;
    public String englishName;
    public String serviceURL;
    public String logo;
    /**
     * enable is kept as text, unlike enableParsiLab, which is parsed to a boolean.
     */
    public String enable;
    /**
     * Coordinates are kept as the text received; nothing in this class parses them into numbers.
     */
    public String mStr_Latitude;
    public String mStr_Longitude;
    public String webSiteAddress;
    public String directTel;
    public String commercialSiteAddress;
    public String turnQueueServerURL;
    public String instagramAddress;
    public String telegramAddress;
    public boolean enableParsiLab;
    /**
     * selected is a boxed Boolean; the constructors set it to false or copy it, but it can still
     * be null, as the SoapObject constructor shows.
     */
    public Boolean selected;
    /**
     * distance is neither read from the reply nor serialized; it is 0 unless copied from another
     * instance or assigned directly.
     */
    public float distance;

    public Cls_AndroidLab() {
        super();
        // Starts selected at false so the boxed field is not null for a fresh instance.
        this.selected = false;
    }

    /**
     * Copies all 18 fields one by one, including the local selected and distance; a null mLab
     * throws NullPointerException on the first read.
     */
    public Cls_AndroidLab(Cls_AndroidLab mLab) {
        super();
        this.prk_AndriodLab_AutoID = mLab.prk_AndriodLab_AutoID;
        this.gUID = mLab.gUID;
        this.persianName = mLab.persianName;
        this.englishName = mLab.englishName;
        this.serviceURL = mLab.serviceURL;
        this.logo = mLab.logo;
        this.enable = mLab.enable;
        this.mStr_Latitude = mLab.mStr_Latitude;
        this.mStr_Longitude = mLab.mStr_Longitude;
        this.webSiteAddress = mLab.webSiteAddress;
        this.directTel = mLab.directTel;
        this.commercialSiteAddress = mLab.commercialSiteAddress;
        this.turnQueueServerURL = mLab.turnQueueServerURL;
        this.instagramAddress = mLab.instagramAddress;
        this.telegramAddress = mLab.telegramAddress;
        this.enableParsiLab = mLab.enableParsiLab;
        this.selected = mLab.selected;
        this.distance = mLab.distance;
    }


    public Cls_AndroidLab(SoapObject soapObject) {
        super();

        // A null reply returns here, before the last line that sets selected, so selected stays
        // null and every other field keeps its default.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Prk_AndriodLab_AutoID")) {
            Object obj = soapObject.getProperty("Prk_AndriodLab_AutoID");
            // The check matches the exact class, then parses the text: a primitive holding "42"
            // gives 42, while empty or non-numeric text makes Integer.parseInt throw
            // NumberFormatException out of the constructor. A boxed Number such as 42L is narrowed
            // with intValue.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.prk_AndriodLab_AutoID = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                this.prk_AndriodLab_AutoID = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("GUID")) {
            Object obj = soapObject.getProperty("GUID");
            // Every string property follows this shape: a SoapPrimitive contributes its toString
            // text, a String is taken as is, and anything else, including null or a nested
            // SoapObject, leaves the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.gUID = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.gUID = (String) obj;
            }
        }
        if (soapObject.hasProperty("PersianName")) {
            Object obj = soapObject.getProperty("PersianName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.persianName = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.persianName = (String) obj;
            }
        }
        if (soapObject.hasProperty("EnglishName")) {
            Object obj = soapObject.getProperty("EnglishName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.englishName = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.englishName = (String) obj;
            }
        }
        if (soapObject.hasProperty("ServiceURL")) {
            Object obj = soapObject.getProperty("ServiceURL");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.serviceURL = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.serviceURL = (String) obj;
            }
        }
        if (soapObject.hasProperty("Logo")) {
            Object obj = soapObject.getProperty("Logo");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.logo = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.logo = (String) obj;
            }
        }
        if (soapObject.hasProperty("Enable")) {
            Object obj = soapObject.getProperty("Enable");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.enable = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.enable = (String) obj;
            }
        }
        // These two keys are lower-camel, unlike the others; hasProperty matches by exact name, so
        // they must stay spelled as the reply sends them.
        if (soapObject.hasProperty("mStr_Latitude")) {
            Object obj = soapObject.getProperty("mStr_Latitude");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.mStr_Latitude = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.mStr_Latitude = (String) obj;
            }
        }
        if (soapObject.hasProperty("mStr_Longitude")) {
            Object obj = soapObject.getProperty("mStr_Longitude");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.mStr_Longitude = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.mStr_Longitude = (String) obj;
            }
        }
        if (soapObject.hasProperty("WebSiteAddress")) {
            Object obj = soapObject.getProperty("WebSiteAddress");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.webSiteAddress = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.webSiteAddress = (String) obj;
            }
        }

        if (soapObject.hasProperty("DirectTel")) {
            Object obj = soapObject.getProperty("DirectTel");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.directTel = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.directTel = (String) obj;
            }
        }
        if (soapObject.hasProperty("CommercialSiteAddress")) {
            Object obj = soapObject.getProperty("CommercialSiteAddress");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.commercialSiteAddress = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.commercialSiteAddress = (String) obj;
            }
        }
        if (soapObject.hasProperty("TurnQueueServerURL")) {
            Object obj = soapObject.getProperty("TurnQueueServerURL");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.turnQueueServerURL = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.turnQueueServerURL = (String) obj;
            }
        }
        if (soapObject.hasProperty("InstagramAddress")) {
            Object obj = soapObject.getProperty("InstagramAddress");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.instagramAddress = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.instagramAddress = (String) obj;
            }
        }
        if (soapObject.hasProperty("TelegramAddress")) {
            Object obj = soapObject.getProperty("TelegramAddress");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                this.telegramAddress = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.telegramAddress = (String) obj;
            }
        }
        if (soapObject.hasProperty("EnableParsiLab")) {
            Object obj = soapObject.getProperty("EnableParsiLab");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Boolean.parseBoolean is true only for "true" in any letter case, so "True" gives
                // true while "1" or "yes" gives false, with no exception.
                this.enableParsiLab = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                this.enableParsiLab = (Boolean) obj;
            }
        }
        // Set last so a parsed lab starts unselected; the null-argument return above skips this
        // line.
        this.selected = false;
    }

    @Override
    public Object getProperty(int index) {
        // The index order must stay aligned with getPropertyInfo and getPropertyCount. Indexes 0
        // and 15 return a boxed Integer and Boolean, and any index outside 0 to 15 gives null.
        switch (index) {
            case 0:
                return this.prk_AndriodLab_AutoID;
            case 1:
                return this.gUID;
            case 2:
                return this.persianName;
            case 3:
                return this.englishName;
            case 4:
                return this.serviceURL;
            case 5:
                return this.logo;
            case 6:
                return this.enable;
            case 7:
                return this.mStr_Latitude;
            case 8:
                return this.mStr_Longitude;
            case 9:
                return this.webSiteAddress;
            case 10:
                return this.directTel;
            case 11:
                return this.commercialSiteAddress;
            case 12:
                return this.turnQueueServerURL;
            case 13:
                return this.instagramAddress;
            case 14:
                return this.telegramAddress;
            case 15:
                return this.enableParsiLab;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. Raising it without
        // adding cases yields null values for the extra indexes; lowering it drops trailing fields
        // such as EnableParsiLab.
        return 16;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills the name and type for each index; the names are the same keys the SoapObject
        // constructor reads. An out-of-range index leaves info unchanged.
        switch (index) {
            case 0:
                // Only index 0 is an integer and only index 15 a boolean; every other entry is a
                // string.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Prk_AndriodLab_AutoID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "GUID";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PersianName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "EnglishName";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ServiceURL";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Logo";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Enable";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_Latitude";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_Longitude";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "WebSiteAddress";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DirectTel";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CommercialSiteAddress";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TurnQueueServerURL";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "InstagramAddress";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TelegramAddress";
                break;
            case 15:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "EnableParsiLab";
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
