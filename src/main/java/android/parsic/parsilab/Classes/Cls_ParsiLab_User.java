/*
 * Holds one user record as two parallel groups of thirteen fields and converts it to and from
 * ksoap2 SOAP objects. The SoapObject constructor reads each field under its wire name. On the
 * outgoing side, getPropertyCount, getPropertyInfo and getProperty expose the same fields by index
 * 0 to 25. The index order and wire names in these members and in the constructor must agree, or
 * values will be sent or read under the wrong name. Indices 0 to 12 carry the m-prefixed group
 * under the exact field names, and 13 to 25 carry the unprefixed group.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements both ksoap2's KvmSerializable and java.io.Serializable. The three indexed methods
 * below drive outgoing SOAP encoding. Incoming data arrives only through the SoapObject
 * constructor, because setProperty does nothing.
 */
public class Cls_ParsiLab_User implements KvmSerializable, Serializable {

    /**
     * Returns the value for a property index. The index-to-field mapping here must stay in step
     * with getPropertyInfo, which gives the wire name and type for the same index. Primitive int
     * fields come back autoboxed as Integer, so index 0 with an unset ID yields 0, not null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index)
        {
            case 0:
                return mPrk_ParsiLabUser_AutoID;
            case 1:
                return mStr_UserFirstName;
            case 2:
                return mStr_UserLastName;
            case 3:
                return mStr_UserNationalNum;
            case 4:
                return mStr_UserMobileNum;
            case 5:
                return mStr_UserEmail;
            case 6:
                return mStr_UserPassword;
            case 7:
                return mStr_Description;
            case 8:
                // The enum is sent as its toString text, which matches the STRING_CLASS type
                // declared for index 8. A null enum is passed through as null instead of having
                // toString called on it.
                return mInt_UserType == null ? null : mInt_UserType.toString();
            case 9:
                return mStr_NezamPezeshki;
            case 10:
                return mImg_NationalCard;
            case 11:
                return mImg_NezamPezeshki;
            case 12:
                // Returned as the boxed Boolean, so this may be null when no approval value was
                // read or set.
                return mBit_ApprovedAccount;

            case 13:
                // Indices 13 to 25 repeat the field list of 0 to 12 in the same order for the
                // unprefixed group, so index n+13 is the counterpart of index n.
                return prk_ParsiLabUser_AutoID;
            case 14:
                return str_UserFirstName;
            case 15:
                return str_UserLastName;
            case 16:
                return str_UserNationalNum;
            case 17:
                return str_UserMobileNum;
            case 18:
                return str_UserEmail;
            case 19:
                return str_UserPassword;
            case 20:
                return str_Description;
            case 21:
                // Same null-guarded text conversion as index 8, applied to the unprefixed user
                // type.
                return int_UserType == null ? null : int_UserType.toString();
            case 22:
                return str_NezamPezeshki;
            case 23:
                return img_NationalCard;
            case 24:
                return img_NezamPezeshki;
            case 25:
                return bit_ApprovedAccount;

        }
        // Any index outside 0 to 25, including a negative one, falls through to here and yields
        // null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Thirteen fields in each of the two groups. This count bounds the indices ksoap2 asks
        // for, so adding a field means raising it and adding matching cases to both switch
        // statements.
        return 26;
    }

    /**
     * Fills in the wire name and declared type for an index; the properties table is not used. An
     * index outside 0 to 25 leaves info unchanged.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // Names 0 to 12 are the field names themselves, which are also the keys the
                // SoapObject constructor looks up, so a rename here must be mirrored there.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "mPrk_ParsiLabUser_AutoID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_UserFirstName";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_UserLastName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_UserNationalNum";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_UserMobileNum";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_UserEmail";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_UserPassword";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_Description";
                break;
            case 8:
                // Declared as a string even though the field is an enum, because getProperty hands
                // out its toString text.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mInt_UserType";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mStr_NezamPezeshki";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mImg_NationalCard";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "mImg_NezamPezeshki";
                break;
            case 12:
                // Boolean type for a boxed Boolean field that may be null when no value was read
                // or assigned.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "mBit_ApprovedAccount";
                break;

            // The unprefixed group is sent under names that begin with a capital letter.
            case 13:
                // For example, the field prk_ParsiLabUser_AutoID goes out as
                // Prk_ParsiLabUser_AutoID, the same key the constructor reads back into that
                // field.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Prk_ParsiLabUser_AutoID";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_UserFirstName";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_UserLastName";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_UserNationalNum";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_UserMobileNum";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_UserEmail";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_UserPassword";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Description";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Int_UserType";
                break;
            case 22:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_NezamPezeshki";
                break;
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Img_NationalCard";
                break;
            case 24:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Img_NezamPezeshki";
                break;
            case 25:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Bit_ApprovedAccount";
                break;

        }
    }

    /**
     * Empty, so ksoap2 cannot fill this object by index; values are taken in only by the
     * SoapObject constructor.
     */
    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * No inner text is carried: this returns null and setInnerText ignores its argument.
     */
    @Override
    public String getInnerText() {
        return null;
    }

    @Override
    public void setInnerText(String innerText) {

    }

    /**
     * The m-prefixed group, exposed at indices 0 to 12 in this declaration order. The fields are
     * public, so callers set them directly before sending. The ID is a primitive int and defaults
     * to 0.
     */
    public int mPrk_ParsiLabUser_AutoID;
    public String mStr_UserFirstName;
    public String mStr_UserLastName;
    public String mStr_UserNationalNum;
    public String mStr_UserMobileNum;
    public String mStr_UserEmail;
    public String mStr_UserPassword;
    public String mStr_Description;
    /**
     * Held as an enum. It is converted from text with UserType.fromString on input and back to
     * text with toString on output.
     */
    public Cls_PublicEnums.UserType mInt_UserType;
    public String mStr_NezamPezeshki;
    public String mImg_NationalCard;
    public String mImg_NezamPezeshki;
    /**
     * Boxed Boolean, so it stays null unless a value is read or assigned.
     */
    public Boolean mBit_ApprovedAccount;

    /**
     * The unprefixed group, exposed at indices 13 to 25 in this declaration order and sent under
     * capitalized names.
     */
    public int prk_ParsiLabUser_AutoID;
    public String str_UserFirstName;
    public String str_UserLastName;
    public String str_UserNationalNum;
    public String str_UserMobileNum;
    public String str_UserEmail;
    public String str_UserPassword;
    public String str_Description;
    public Cls_PublicEnums.UserType int_UserType;
    public String str_NezamPezeshki;
    public String img_NationalCard;
    public String img_NezamPezeshki;
    public Boolean bit_ApprovedAccount;

    /**
     * Starts the two unprefixed image fields as empty strings instead of null. Every other field
     * keeps its Java default: 0 for the int IDs and null for references.
     */
    public Cls_ParsiLab_User()
    {
        img_NationalCard = "";
        img_NezamPezeshki = "";
    }
    /**
     * Builds a user from a SOAP response by looking up each field under its wire name. A missing
     * key, or a value of an unexpected kind, leaves that field at its default, so a partial
     * response loads without error. The no-arg constructor is not chained, so the image fields
     * begin as null here until they are set.
     */
    public Cls_ParsiLab_User(SoapObject soap)
    {
        // With a null response the object keeps all defaults. This includes null for the two
        // unprefixed image fields, because the empty-string reset at the end is never reached.
        if(soap == null)
            return ;

            // Each block follows the same pattern. A SoapPrimitive is converted from its text,
            // while an already-typed value (a Number, String or Boolean) is used directly.
            if (soap.hasProperty("mPrk_ParsiLabUser_AutoID")){
                Object obj = soap.getProperty("mPrk_ParsiLabUser_AutoID");
                // The class check is exact equality, so a subclass of SoapPrimitive skips this
                // branch and is tried against the instanceof test instead.
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Text such as "42" parses to 42. Empty or non-numeric text makes
                    // Integer.parseInt throw NumberFormatException, which ends construction with
                    // the exception.
                    mPrk_ParsiLabUser_AutoID = Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number)
                {
                    // A Number of another width is narrowed with intValue: a Long 5 gives 5, but a
                    // value beyond int range wraps around.
                    mPrk_ParsiLabUser_AutoID = ((Number) obj).intValue();
                }
            }
            if (soap.hasProperty("mStr_UserFirstName")){
                Object obj = soap.getProperty("mStr_UserFirstName");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_UserFirstName = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    // Reached when the value arrives as a plain String rather than a
                    // SoapPrimitive. A value of any other type leaves the field null.
                    mStr_UserFirstName = (String) obj;
                }
            }
            if (soap.hasProperty("mStr_UserLastName")){
                Object obj = soap.getProperty("mStr_UserLastName");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_UserLastName = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_UserLastName = (String) obj;
                }
            }
            if (soap.hasProperty("mStr_UserNationalNum")){
                Object obj = soap.getProperty("mStr_UserNationalNum");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_UserNationalNum = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_UserNationalNum = (String) obj;
                }
            }
            if (soap.hasProperty("mStr_UserMobileNum")){
                Object obj = soap.getProperty("mStr_UserMobileNum");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_UserMobileNum = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_UserMobileNum = (String) obj;
                }
            }
            if (soap.hasProperty("mStr_UserEmail")){
                Object obj = soap.getProperty("mStr_UserEmail");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_UserEmail = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_UserEmail = (String) obj;
                }
            }
            if (soap.hasProperty("mStr_UserPassword")){
                Object obj = soap.getProperty("mStr_UserPassword");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_UserPassword = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_UserPassword = (String) obj;
                }
            }
            if (soap.hasProperty("mStr_Description")){
                Object obj = soap.getProperty("mStr_Description");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_Description = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_Description = (String) obj;
                }
            }
            // Unlike the other fields, there is no typed fallback here. Only a SoapPrimitive sets
            // the user type, and any other value leaves it null.
            if (soap.hasProperty("mInt_UserType")){
                Object obj = soap.getProperty("mInt_UserType");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // The text is handed to UserType.fromString exactly as received, and that
                    // method decides what unknown text maps to.
                    mInt_UserType = Cls_PublicEnums.UserType.fromString(j.toString());
                }
            }
            if (soap.hasProperty("mStr_NezamPezeshki")){
                Object obj = soap.getProperty("mStr_NezamPezeshki");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mStr_NezamPezeshki = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mStr_NezamPezeshki = (String) obj;
                }
            }
            if (soap.hasProperty("mImg_NationalCard")){
                Object obj = soap.getProperty("mImg_NationalCard");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mImg_NationalCard = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mImg_NationalCard = (String) obj;
                }
            }
            if (soap.hasProperty("mImg_NezamPezeshki")){
                Object obj = soap.getProperty("mImg_NezamPezeshki");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    mImg_NezamPezeshki = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    mImg_NezamPezeshki = (String) obj;
                }
            }
            if (soap.hasProperty("mBit_ApprovedAccount")){
                Object obj = soap.getProperty("mBit_ApprovedAccount");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Boolean.parseBoolean returns true only for "true" in any letter case. So
                    // "True" gives true, while "1" or "yes" gives false, and it never throws.
                    mBit_ApprovedAccount = Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean)
                {
                    mBit_ApprovedAccount = (Boolean) obj;
                }
            }


            // The unprefixed group is read the same way, from keys that start with a capital
            // letter. Its fields are filled independently of the m-prefixed group, so a response
            // may carry either group, both or neither.
            if (soap.hasProperty("Prk_ParsiLabUser_AutoID")){
                Object obj = soap.getProperty("Prk_ParsiLabUser_AutoID");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Same parse rule as the prefixed ID: "7" gives 7, and empty or non-numeric
                    // text throws NumberFormatException.
                    prk_ParsiLabUser_AutoID = Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number)
                {
                    prk_ParsiLabUser_AutoID = ((Number) obj).intValue();
                }
            }
            if (soap.hasProperty("Str_UserFirstName")){
                Object obj = soap.getProperty("Str_UserFirstName");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_UserFirstName = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_UserFirstName = (String) obj;
                }
            }
            if (soap.hasProperty("Str_UserLastName")){
                Object obj = soap.getProperty("Str_UserLastName");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_UserLastName = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_UserLastName = (String) obj;
                }
            }
            if (soap.hasProperty("Str_UserNationalNum")){
                Object obj = soap.getProperty("Str_UserNationalNum");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_UserNationalNum = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_UserNationalNum = (String) obj;
                }
            }
            if (soap.hasProperty("Str_UserMobileNum")){
                Object obj = soap.getProperty("Str_UserMobileNum");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_UserMobileNum = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_UserMobileNum = (String) obj;
                }
            }
            if (soap.hasProperty("Str_UserEmail")){
                Object obj = soap.getProperty("Str_UserEmail");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_UserEmail = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_UserEmail = (String) obj;
                }
            }
            if (soap.hasProperty("Str_UserPassword")){
                Object obj = soap.getProperty("Str_UserPassword");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_UserPassword = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_UserPassword = (String) obj;
                }
            }
            if (soap.hasProperty("Str_Description")){
                Object obj = soap.getProperty("Str_Description");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_Description = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_Description = (String) obj;
                }
            }
            // As with mInt_UserType, only a SoapPrimitive is accepted for the unprefixed user
            // type.
            if (soap.hasProperty("Int_UserType")){
                Object obj = soap.getProperty("Int_UserType");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    int_UserType = Cls_PublicEnums.UserType.fromString(j.toString());
                }
            }
            if (soap.hasProperty("Str_NezamPezeshki")){
                Object obj = soap.getProperty("Str_NezamPezeshki");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    str_NezamPezeshki = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    str_NezamPezeshki = (String) obj;
                }
            }
            if (soap.hasProperty("Img_NationalCard")){
                Object obj = soap.getProperty("Img_NationalCard");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    img_NationalCard = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    img_NationalCard = (String) obj;
                }
            }
            if (soap.hasProperty("Img_NezamPezeshki")){
                Object obj = soap.getProperty("Img_NezamPezeshki");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    img_NezamPezeshki = j.toString();
                }
                else if (obj!= null && obj instanceof String)
                {
                    img_NezamPezeshki = (String) obj;
                }
            }
            if (soap.hasProperty("Bit_ApprovedAccount")){
                Object obj = soap.getProperty("Bit_ApprovedAccount");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Same parsing as mBit_ApprovedAccount, so only a case-insensitive "true"
                    // yields true.
                    bit_ApprovedAccount = Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean)
                {
                    bit_ApprovedAccount = (Boolean) obj;
                }
            }


            // Image data from the response is not kept
            img_NationalCard = "";
            // This runs after parsing, so any values just read for Img_NationalCard and
            // Img_NezamPezeshki are replaced with empty strings. The prefixed mImg_NationalCard
            // and mImg_NezamPezeshki keep what was read.
            img_NezamPezeshki = "";

    }







}
