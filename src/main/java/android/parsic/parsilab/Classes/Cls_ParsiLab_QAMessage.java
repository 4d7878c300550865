/*
 * Holds one conversation message for exchange with a web service through the ksoap2 library, as
 * two parallel groups of fifteen values. One group uses SOAP names that start with a lowercase m;
 * the other uses names that start with an uppercase letter. The SoapObject constructor copies any
 * matching properties a response carries into the public fields. getPropertyCount, getPropertyInfo
 * and getProperty expose the same thirty values by index when the object is written out as SOAP.
 * Those three methods share one index layout, 0 to 14 for the first group and 15 to 29 for the
 * second, so any added, removed or reordered field must be changed in all three together.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can write it into an envelope. Callers read and set the
 * public fields directly; no accessors stand between them.
 */
public class Cls_ParsiLab_QAMessage implements KvmSerializable {

    /**
     * First group: each SOAP name is exactly the field name, for example mFrk_LabID. The declared
     * defaults (0, empty string, false, LabToParsiLabUser) are what a caller sees for any property
     * a response omits or sends in a form the constructor does not accept.
     */
    public int mPrk_ParsiLabConversation_AutoID= 0;
    public int mFrk_ParsiLabUserID= 0;
    public int mFrk_LabID= 0;
    public String mStr_ParsiLabUserFullName= "";
    public String mStr_LabPersianName= "";
    /**
     * getProperty calls toString on this field at index 5 without a check, so it must stay
     * non-null.
     */
    public Cls_PublicEnums.QAMessageDirection mInt_Direction= Cls_PublicEnums.QAMessageDirection.LabToParsiLabUser;
    public String mStr_Subject= "";
    public String mStr_MessageBody= "";
    public String mStr_SendDate= "";
    public String mStr_SendTime= "";
    public String mStr_ReadDate= "";
    public String mStr_ReadTime= "";
    public boolean mBit_Read= false;
    public boolean mBit_Delete= false;
    public boolean mBit_VoiceNotification= false;
    /**
     * Second group: the same fifteen kinds of value, but each SOAP name is the field name with its
     * first letter uppercased, so field frk_LabID is read and written as Frk_LabID. The two groups
     * are filled independently, and nothing copies one into the other.
     */
    public int prk_ParsiLabConversation_AutoID= 0;
    public int frk_ParsiLabUserID= 0;
    public int frk_LabID= 0;
    public String str_ParsiLabUserFullName= "";
    public String str_LabPersianName= "";
    /**
     * As with mInt_Direction, this must stay non-null because getProperty calls toString on it at
     * index 20.
     */
    public Cls_PublicEnums.QAMessageDirection int_Direction= Cls_PublicEnums.QAMessageDirection.LabToParsiLabUser;
    public String str_Subject= "";
    public String str_MessageBody= "";
    public String str_SendDate= "";
    public String str_SendTime= "";
    public String str_ReadDate= "";
    public String str_ReadTime= "";
    public boolean bit_Read= false;
    public boolean bit_Delete= false;
    public boolean bit_VoiceNotification= false;

    /**
     * Leaves every field at its declared default, so the caller can assign the public fields
     * before sending.
     */
    public Cls_ParsiLab_QAMessage()
    {

    }

    /**
     * Looks up each of the thirty properties by name. A missing name keeps that field's default,
     * so no property is required and the order of properties in the response does not matter.
     */
    public Cls_ParsiLab_QAMessage(SoapObject response)
    {
        // A null response gives an object identical to one built with the no-argument constructor.
        if (response== null)
            return;

        if (response.hasProperty("mPrk_ParsiLabConversation_AutoID"))
        {
            Object obj = response.getProperty("mPrk_ParsiLabConversation_AutoID");
            // The exact class test matches SoapPrimitive itself but not its subclasses. The
            // primitive's text is parsed, so "42" becomes 42. Text that is not a decimal int,
            // including empty text, makes Integer.parseInt throw NumberFormatException out of the
            // constructor, and no object is produced.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mPrk_ParsiLabConversation_AutoID = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                mPrk_ParsiLabConversation_AutoID = ((Number) obj).intValue();
            }
        }
        if (response.hasProperty("mFrk_ParsiLabUserID"))
        {
            Object obj = response.getProperty("mFrk_ParsiLabUserID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mFrk_ParsiLabUserID = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                mFrk_ParsiLabUserID = ((Number) obj).intValue();
            }
        }
        if (response.hasProperty("mFrk_LabID"))
        {
            Object obj = response.getProperty("mFrk_LabID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mFrk_LabID = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                mFrk_LabID = ((Number) obj).intValue();
            }
        }
        if (response.hasProperty("mStr_ParsiLabUserFullName"))
        {
            Object obj = response.getProperty("mStr_ParsiLabUserFullName");
            // A primitive's toString gives its text, so an empty element yields "" rather than
            // null. A plain String is taken as it is. Any other type leaves the default "".
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_ParsiLabUserFullName = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_ParsiLabUserFullName = (String) obj;
            }
        }
        if (response.hasProperty("mStr_LabPersianName"))
        {
            Object obj = response.getProperty("mStr_LabPersianName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_LabPersianName = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_LabPersianName = (String) obj;
            }
        }
        if (response.hasProperty("mInt_Direction"))
        {
            Object obj = response.getProperty("mInt_Direction");
            // Only the primitive form is accepted here, with no typed fallback. The text goes to
            // QAMessageDirection.fromString, and whatever that returns replaces the default.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mInt_Direction = Cls_PublicEnums.QAMessageDirection.fromString(j.toString());
            }
        }
        if (response.hasProperty("mStr_Subject"))
        {
            Object obj = response.getProperty("mStr_Subject");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_Subject = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_Subject = (String) obj;
            }
        }
        if (response.hasProperty("mStr_MessageBody"))
        {
            Object obj = response.getProperty("mStr_MessageBody");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_MessageBody = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_MessageBody = (String) obj;
            }
        }
        if (response.hasProperty("mStr_SendDate"))
        {
            Object obj = response.getProperty("mStr_SendDate");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_SendDate = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_SendDate = (String) obj;
            }
        }
        if (response.hasProperty("mStr_SendTime"))
        {
            Object obj = response.getProperty("mStr_SendTime");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_SendTime = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_SendTime = (String) obj;
            }
        }
        if (response.hasProperty("mStr_ReadDate"))
        {
            Object obj = response.getProperty("mStr_ReadDate");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_ReadDate = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_ReadDate = (String) obj;
            }
        }
        if (response.hasProperty("mStr_ReadTime"))
        {
            Object obj = response.getProperty("mStr_ReadTime");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mStr_ReadTime = j.toString();
            }else if (obj!= null && obj instanceof String){
                mStr_ReadTime = (String) obj;
            }
        }
        if (response.hasProperty("mBit_Read"))
        {
            Object obj = response.getProperty("mBit_Read");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Boolean.parseBoolean returns true only for "true" in any letter case. "True"
                // gives true, while "1", "yes" or empty text give false rather than an error.
                mBit_Read = Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                // Unboxes a Boolean that the envelope parser already typed.
                mBit_Read = (Boolean) obj;
            }
        }
        if (response.hasProperty("mBit_Delete"))
        {
            Object obj = response.getProperty("mBit_Delete");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mBit_Delete = Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                mBit_Delete = (Boolean) obj;
            }
        }
        if (response.hasProperty("mBit_VoiceNotification"))
        {
            Object obj = response.getProperty("mBit_VoiceNotification");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                mBit_VoiceNotification = Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                mBit_VoiceNotification = (Boolean) obj;
            }
        }
        // Reading of the second group starts here and follows the same rules per type. It looks
        // for the uppercase-first names, so a response carrying only m-prefixed names leaves this
        // whole group at its defaults.
        if (response.hasProperty("Prk_ParsiLabConversation_AutoID"))
        {
            Object obj = response.getProperty("Prk_ParsiLabConversation_AutoID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                prk_ParsiLabConversation_AutoID = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                prk_ParsiLabConversation_AutoID = ((Number) obj).intValue();
            }
        }
        if (response.hasProperty("Frk_ParsiLabUserID"))
        {
            Object obj = response.getProperty("Frk_ParsiLabUserID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                frk_ParsiLabUserID = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                frk_ParsiLabUserID = ((Number) obj).intValue();
            }
        }
        if (response.hasProperty("Frk_LabID"))
        {
            Object obj = response.getProperty("Frk_LabID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                frk_LabID = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                frk_LabID = ((Number) obj).intValue();
            }
        }
        if (response.hasProperty("Str_ParsiLabUserFullName"))
        {
            Object obj = response.getProperty("Str_ParsiLabUserFullName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_ParsiLabUserFullName = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_ParsiLabUserFullName = (String) obj;
            }
        }
        if (response.hasProperty("Str_LabPersianName"))
        {
            Object obj = response.getProperty("Str_LabPersianName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_LabPersianName = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_LabPersianName = (String) obj;
            }
        }
        // Same single-path handling as mInt_Direction: a value that is not exactly a SoapPrimitive
        // leaves LabToParsiLabUser in place.
        if (response.hasProperty("Int_Direction"))
        {
            Object obj = response.getProperty("Int_Direction");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                int_Direction = Cls_PublicEnums.QAMessageDirection.fromString(j.toString());
            }
        }
        if (response.hasProperty("Str_Subject"))
        {
            Object obj = response.getProperty("Str_Subject");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_Subject = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_Subject = (String) obj;
            }
        }
        if (response.hasProperty("Str_MessageBody"))
        {
            Object obj = response.getProperty("Str_MessageBody");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_MessageBody = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_MessageBody = (String) obj;
            }
        }
        if (response.hasProperty("Str_SendDate"))
        {
            Object obj = response.getProperty("Str_SendDate");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_SendDate = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_SendDate = (String) obj;
            }
        }
        if (response.hasProperty("Str_SendTime"))
        {
            Object obj = response.getProperty("Str_SendTime");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_SendTime = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_SendTime = (String) obj;
            }
        }
        if (response.hasProperty("Str_ReadDate"))
        {
            Object obj = response.getProperty("Str_ReadDate");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_ReadDate = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_ReadDate = (String) obj;
            }
        }
        if (response.hasProperty("Str_ReadTime"))
        {
            Object obj = response.getProperty("Str_ReadTime");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                str_ReadTime = j.toString();
            }else if (obj!= null && obj instanceof String){
                str_ReadTime = (String) obj;
            }
        }
        if (response.hasProperty("Bit_Read"))
        {
            Object obj = response.getProperty("Bit_Read");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // As in the first group, "TRUE" gives true and any other text gives false.
                bit_Read = Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                bit_Read = (Boolean) obj;
            }
        }
        if (response.hasProperty("Bit_Delete"))
        {
            Object obj = response.getProperty("Bit_Delete");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                bit_Delete = Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                bit_Delete = (Boolean) obj;
            }
        }
        if (response.hasProperty("Bit_VoiceNotification"))
        {
            Object obj = response.getProperty("Bit_VoiceNotification");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                bit_VoiceNotification = Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                bit_VoiceNotification = (Boolean) obj;
            }
        }
    }

    /**
     * Returns the value for one slot as an Object. Ints box to Integer and booleans box to
     * Boolean, matching the type that getPropertyInfo declares for the same index.
     */
    @Override
    public Object getProperty(int i) {
        // Index 15 plus k is the second-group twin of index k. For example, 17 returns frk_LabID
        // and 2 returns mFrk_LabID.
        switch (i) {
            case 0:
                return mPrk_ParsiLabConversation_AutoID;
            case 1:
                return mFrk_ParsiLabUserID;
            case 2:
                return mFrk_LabID;
            case 3:
                return mStr_ParsiLabUserFullName;
            case 4:
                return mStr_LabPersianName;
            case 5:
                // The enum is sent as its toString text, which agrees with STRING_CLASS at case 5
                // of getPropertyInfo.
                return mInt_Direction.toString();
            case 6:
                return mStr_Subject;
            case 7:
                return mStr_MessageBody;
            case 8:
                return mStr_SendDate;
            case 9:
                return mStr_SendTime;
            case 10:
                return mStr_ReadDate;
            case 11:
                return mStr_ReadTime;
            case 12:
                return mBit_Read;
            case 13:
                return mBit_Delete;
            case 14:
                return mBit_VoiceNotification;
            case 15:
                return prk_ParsiLabConversation_AutoID;
            case 16:
                return frk_ParsiLabUserID;
            case 17:
                return frk_LabID;
            case 18:
                return str_ParsiLabUserFullName;
            case 19:
                return str_LabPersianName;
            case 20:
                return int_Direction.toString();
            case 21:
                return str_Subject;
            case 22:
                return str_MessageBody;
            case 23:
                return str_SendDate;
            case 24:
                return str_SendTime;
            case 25:
                return str_ReadDate;
            case 26:
                return str_ReadTime;
            case 27:
                return bit_Read;
            case 28:
                return bit_Delete;
            case 29:
                return bit_VoiceNotification;
        }
        // Any index outside 0 to 29, negative ones included, returns null instead of throwing.
        return null;
    }

    /**
     * The object carries no text content of its own, only the thirty child properties.
     */
    @Override
    public String getInnerText() {
        return null;
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo. If it is raised without
     * new cases, the extra indexes get a null value and an unfilled PropertyInfo. If it is
     * lowered, the last fields are silently dropped from the output.
     */
    @Override
    public int getPropertyCount() {
        return 30;
    }

    /**
     * Discards both arguments, so the indexed interface cannot populate this object. Values arrive
     * only through the SoapObject constructor or direct field assignment.
     */
    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * Ignores the text; together with getInnerText returning null, the object never carries inner
     * text.
     */
    @Override
    public void setInnerText(String innerText) {

    }

    /**
     * Fills in the SOAP element name and declared type for one slot. The hashtable argument is
     * never read. Each name here is the same string the constructor looks up, so a value read from
     * a response is written back under the same name.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable,
                                PropertyInfo propertyInfo) {
        // An index with no case leaves propertyInfo exactly as the caller passed it.
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "mPrk_ParsiLabConversation_AutoID";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "mFrk_ParsiLabUserID";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "mFrk_LabID";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_ParsiLabUserFullName";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_LabPersianName";
                break;
            case 5:
                // Declared as a string because getProperty returns the enum's toString text for
                // this slot.
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mInt_Direction";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_Subject";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_MessageBody";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_SendDate";
                break;
            case 9:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_SendTime";
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_ReadDate";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "mStr_ReadTime";
                break;
            case 12:
                // Pairs with the Boolean that getProperty boxes from mBit_Read.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "mBit_Read";
                break;
            case 13:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "mBit_Delete";
                break;
            case 14:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "mBit_VoiceNotification";
                break;
            // From here on the names start with an uppercase letter, mirroring the constructor's
            // keys for the second group. For example, index 17 is written as Frk_LabID from field
            // frk_LabID.
            case 15:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "Prk_ParsiLabConversation_AutoID";
                break;
            case 16:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "Frk_ParsiLabUserID";
                break;
            case 17:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "Frk_LabID";
                break;
            case 18:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_ParsiLabUserFullName";
                break;
            case 19:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_LabPersianName";
                break;
            case 20:
                // String type for the same reason as index 5: getProperty returns
                // int_Direction.toString().
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Int_Direction";
                break;
            case 21:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_Subject";
                break;
            case 22:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_MessageBody";
                break;
            case 23:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_SendDate";
                break;
            case 24:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_SendTime";
                break;
            case 25:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_ReadDate";
                break;
            case 26:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Str_ReadTime";
                break;
            case 27:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "Bit_Read";
                break;
            case 28:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "Bit_Delete";
                break;
            case 29:
                // Last slot; 29 is getPropertyCount minus one, so a new field would take index 30
                // here and in getProperty.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "Bit_VoiceNotification";
                break;
        }
    }
}
