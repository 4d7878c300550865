/*
 * Copies a record of fifty values between a ksoap2 SoapObject and plain Java fields, in both
 * directions. The SoapObject constructor looks up each value by its element name, skips keys that
 * are absent or null, and converts the rest by runtime type: Integer.parseInt for ints,
 * Boolean.parseBoolean for flags, fromString for the three enum fields, and toString for text. To
 * send the record, ksoap2 walks indexes 0 to 49 through getPropertyCount, getProperty and
 * getPropertyInfo, so those three methods must agree on order, names and types. No field is
 * computed from another, and RequestStateText only turns the state enum into a display label.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Vectors.Vector_PreAdmitTest;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can write an instance as a SOAP element. All fields are
 * public and are filled either by the SoapObject constructor or by callers assigning them
 * directly. The myTestList vector is read from the MyTestList key and sent at index 0 as
 * VECTOR_CLASS.
 */
public class Cls_RequestPreAdmit implements KvmSerializable
{

    // <editor-fold defaultstate="collapsed" desc="Variables">

    public Vector_PreAdmitTest myTestList;

    /**
     * Read from Prk_RequestPreAdmit_AutoID and sent at index 1 as INTEGER_CLASS; it stays 0 when
     * the key is absent, null or of an unhandled type.
     */
    public int prk_RequestPreAdmit_AutoID;

    /**
     * Read from Frk_PreAdmitID and sent at index 2 as an integer; it defaults to 0 when the
     * response does not supply it.
     */
    public int frk_PreAdmitID;

    /**
     * Read from Frk_AdmitID and sent at index 3 as an integer; it is 0 unless the incoming object
     * carries the key.
     */
    public int frk_AdmitID;

    /**
     * Read from Str_Mobile and sent at index 4 as a string; it is kept as raw text with no format
     * check, and is null when not supplied.
     */
    public String str_Mobile;

    /**
     * Read from Str_FName and sent at index 5 as a string; null when the key is missing.
     */
    public String str_FName;

    /**
     * Read from Str_LName and sent at index 6 as a string; null when the key is missing.
     */
    public String str_LName;

    /**
     * Held as text rather than a number: it is read from Str_Age and sent at index 7 as
     * STRING_CLASS, so a value such as "35" is never parsed.
     */
    public String str_Age;

    /**
     * Read from Int_Sex through Integer.parseInt and sent at index 8 as an integer; any int is
     * accepted, because nothing checks it against a fixed set of codes.
     */
    public int int_Sex ;

    /**
     * Read from Str_PatientNational and sent at index 9 as a string, stored exactly as received.
     */
    public String str_PatientNational;

    /**
     * Read from Str_PrescriptionImage and sent at index 10 as STRING_CLASS; this class treats it
     * as opaque text.
     */
    public String str_PrescriptionImage;

    /**
     * Read from Bit_HomeSampling with Boolean.parseBoolean and sent at index 11 as BOOLEAN_CLASS;
     * false when absent.
     */
    public boolean bit_HomeSampling ;

    /**
     * Taken only from a SoapPrimitive under Int_RequesterType, through RequesterType.fromString.
     * It is sent at index 12 as its toString text, so it must be non-null before the object is
     * serialized.
     */
    public Cls_PublicEnums.RequesterType int_RequesterType;

    /**
     * Handled like the requester type: read from Int_RequesterSource through
     * RequesterSource.fromString and sent at index 13 as toString text. It must therefore be set
     * before serialization.
     */
    public Cls_PublicEnums.RequesterSource int_RequesterSource;

    /**
     * Read from Bit_Deleted with Boolean.parseBoolean and sent at index 14 as a boolean; false by
     * default.
     */
    public boolean bit_Deleted ;

    /**
     * Read from Str_LogDate and sent at index 15; the date text is stored unparsed, so its format
     * is whatever the service sends.
     */
    public String str_LogDate;

    /**
     * Read from Str_PerLogDate and sent at index 16 as a string; it is kept apart from str_LogDate
     * and not derived from it.
     */
    public String str_PerLogDate;

    /**
     * Read from Str_LogTime and sent at index 17 as an unparsed string.
     */
    public String str_LogTime ;

    /**
     * Read from Str_Description and sent at index 18 as a string; null when not supplied.
     */
    public String str_Description;

    /**
     * Read from Str_Address and sent at index 19 as a string.
     */
    public String str_Address;

    /**
     * Read from Str_Location and sent at index 20 as STRING_CLASS, kept as a single text value
     * with no parsing.
     */
    public String str_Location ;

    /**
     * Read from Frk_OutsiteSampler with Integer.parseInt and sent at index 21 as an integer; 0
     * when not supplied.
     */
    public int frk_OutsiteSampler ;

    /**
     * Read from the Str_OutsiteSamplerName key and sent at index 22 under the element name
     * str_OutsiteSamplerName as a string.
     */
    public String str_OutsiteSamplerName ;

    /**
     * Read from the Str_OutsiteSamplerPicture key and sent at index 23 under the element name
     * str_OutsiteSamplerPicture as a string.
     */
    public String str_OutsiteSamplerPicture;

    /**
     * Starts as an empty string rather than null, so an object that never received
     * Str_AppointmentDate still sends "" at index 24.
     */
    public String str_AppointmentDate = "";

    /**
     * Also starts as "" and keeps it unless Str_PerAppointmentDate is present; sent at index 25
     * under the element name str_PerAppointmentDate.
     */
    public String str_PerAppointmentDate = "";

    /**
     * Read from Int_StartAppointmentHour and sent at index 26; there is no range check, so a value
     * such as 25 or -1 is stored as is.
     */
    public int int_StartAppointmentHour ;

    /**
     * Read from Int_EndAppointmentHour and sent at index 27. Nothing compares it with
     * int_StartAppointmentHour, so an end of 8 with a start of 10 is kept unchanged.
     */
    public int int_EndAppointmentHour ;

    /**
     * Read from Str_DoctorName and sent at index 28 as a string.
     */
    public String str_DoctorName ;

    /**
     * Read from Frk_DoctorID with Integer.parseInt and sent at index 29; it is not checked against
     * str_DoctorName.
     */
    public int frk_DoctorID ;

    /**
     * Read from Str_InsuranceName and sent at index 30 as a string.
     */
    public String str_InsuranceName ;

    /**
     * Read from Int_InsuranceID and sent at index 31 as an integer, independent of the insurance
     * name field.
     */
    public int int_InsuranceID ;

    /**
     * Read from Str_PatientInsuranceNum and sent at index 32; because it is kept as text, leading
     * zeros survive.
     */
    public String str_PatientInsuranceNum;

    /**
     * Read from Str_SuppInsName and sent at index 33 as a string.
     */
    public String str_SuppInsName ;

    /**
     * Read from Int_SuppInsID and sent at index 34 as an integer.
     */
    public int int_SuppInsID ;

    /**
     * Read from Int_AdmitValue and sent at index 35 as an integer. This class stores the amount
     * fields from here to int_Reminder as received and computes none of them from the others.
     */
    public int int_AdmitValue ;

    /**
     * Read from Int_PatientShare and sent at index 36; held as an int, so fractional text for it
     * makes Integer.parseInt throw.
     */
    public int int_PatientShare ;

    /**
     * Read from Int_InsuranceShare and sent at index 37 as an integer.
     */
    public int int_InsuranceShare ;

    /**
     * Read from Int_SuppShare and sent at index 38 as an integer.
     */
    public int int_SuppShare ;

    /**
     * Read from Int_DifferentialPrice and sent at index 39 as an integer.
     */
    public int int_DifferentialPrice ;

    /**
     * Read from Int_Payable and sent at index 40; it is not recalculated here from the shares or
     * the discount.
     */
    public int int_Payable ;

    /**
     * Read from Int_Discount and sent at index 41 as an integer.
     */
    public int int_Discount ;

    /**
     * Read from Int_Payed and sent at index 42 as an integer.
     */
    public int int_Payed ;

    /**
     * Read from Int_Reminder and sent at index 43. Like int_Payable, it is taken as sent and not
     * computed from int_Payable and int_Payed.
     */
    public int int_Reminder;

    /**
     * Read from Frk_ParsiLabUserID and sent at index 44 as an integer; 0 when absent.
     */
    public int frk_ParsiLabUserID ;

    /**
     * Read from Str_InsuranceExpireDate and sent at index 45; stored as unparsed text, so no
     * expiry check happens in this class.
     */
    public String str_InsuranceExpireDate ;

    /**
     * Read from Str_PreScriptionDate and sent at index 46 as a string.
     */
    public String str_PreScriptionDate ;

    /**
     * Read from Str_InsurancePageNum and sent at index 47; a string rather than an int, so it is
     * never parsed.
     */
    public String str_InsurancePageNum ;

    /**
     * The only key spelled with a lower-case first letter on both sides: it is read from
     * str_SuppInsPatientNum and sent at index 48 under that same name.
     */
    public String str_SuppInsPatientNum ;

    /**
     * Read from Int_RequestState through RequestState.fromString when it arrives as a
     * SoapPrimitive. getProperty returns the enum object at index 49, and RequestStateText needs
     * it to be non-null.
     */
    public Cls_PublicEnums.RequestState int_RequestState ;

    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="متد ها">
    //<editor-fold defaultstate="collapsed" desc="کانستراکتور">
    public Cls_RequestPreAdmit(SoapObject so)
    {
        // A null argument leaves the object as the no-argument constructor would: ints 0, booleans
        // false, objects null, and the two appointment dates "". Each block below follows one
        // pattern: skip the key if hasProperty reports it absent, skip a null value, then convert
        // by runtime type, so a missing key simply keeps its default.
        if(so == null)
            return;
        //<editor-fold defaultstate="collapsed" desc="MyTestList">
        if(so.hasProperty("MyTestList"))
        {
            // The MyTestList value is cast straight to SoapObject with no type test, so a value of
            // another type throws ClassCastException and stops the constructor before any scalar
            // field is read.
            SoapObject soT = (SoapObject) so.getProperty("MyTestList");
            // The vector is built before the scalar fields, so myTestList is already set even if a
            // later conversion throws; the element parsing is done by Vector_PreAdmitTest.
            myTestList = new Vector_PreAdmitTest(soT);
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Prk_RequestPreAdmit_AutoID">
        if(so.hasProperty("Prk_RequestPreAdmit_AutoID"))
        {
            // The value may arrive as a SoapPrimitive holding text or as an already typed object,
            // and the branches below accept both forms.
            Object Vprk_RequestPreAdmit_AutoID = so.getProperty("Prk_RequestPreAdmit_AutoID");
            // A null value is skipped, so the field keeps 0 instead of raising
            // NullPointerException at getClass.
            if(Vprk_RequestPreAdmit_AutoID!=null)
            {
                // The test uses exact class equality, not instanceof. An object whose class only
                // extends SoapPrimitive fails it, then fails the Number test as well, and is
                // ignored.
                if (Vprk_RequestPreAdmit_AutoID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) Vprk_RequestPreAdmit_AutoID;
                    // Integer.parseInt needs plain decimal digits with an optional sign: "42"
                    // gives 42, while "42.0", " 42" or "" throw NumberFormatException. That
                    // exception leaves the constructor with only the earlier fields set.
                    this.prk_RequestPreAdmit_AutoID = Integer.parseInt(j.toString());
                }
                else  if (Vprk_RequestPreAdmit_AutoID instanceof Number)
                {
                    // Any Number (Integer, Long, Short or Double) is taken as its int value, here
                    // and in every other Number branch below.
                    this.prk_RequestPreAdmit_AutoID = ((Number) Vprk_RequestPreAdmit_AutoID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Frk_PreAdmitID">
        if(so.hasProperty("Frk_PreAdmitID"))
        {
            Object Vfrk_PreAdmitID = so.getProperty("Frk_PreAdmitID");
            if(Vfrk_PreAdmitID!=null)
            {
                if (Vfrk_PreAdmitID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) Vfrk_PreAdmitID;
                    // Converted like the auto id; text beyond the int range, such as "3000000000",
                    // also makes parseInt throw.
                    this.frk_PreAdmitID = Integer.parseInt(j.toString());
                }
                else  if (Vfrk_PreAdmitID instanceof Number)
                {
                    // A Long of 3000000000 passed through intValue wraps to -1294967296 instead of
                    // failing, unlike the text path above.
                    this.frk_PreAdmitID = ((Number) Vfrk_PreAdmitID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Frk_AdmitID">
        if(so.hasProperty("Frk_AdmitID"))
        {
            Object Vfrk_AdmitID = so.getProperty("Frk_AdmitID");
            if(Vfrk_AdmitID!=null)
            {
                if (Vfrk_AdmitID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) Vfrk_AdmitID;
                    // Parsed the same way; "-1" is accepted and stored as -1, because no sign or
                    // range check follows.
                    this.frk_AdmitID = Integer.parseInt(j.toString());
                }
                else  if (Vfrk_AdmitID instanceof Number)
                {
                    this.frk_AdmitID = ((Number) Vfrk_AdmitID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_Mobile">
        if(so.hasProperty("Str_Mobile"))
        {
            Object VStr_Mobile = so.getProperty("Str_Mobile");
            if(VStr_Mobile!=null)
            {
                if (VStr_Mobile.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_Mobile;
                    // For text fields, the SoapPrimitive's toString yields its text as is,
                    // including any surrounding spaces; nothing here trims or validates it.
                    this.str_Mobile = j.toString();
                }
                else  if (VStr_Mobile instanceof String)
                {
                    // A value that is neither a SoapPrimitive nor a String, such as a nested
                    // SoapObject, reaches no branch, and str_Mobile stays null.
                    this.str_Mobile = (String) VStr_Mobile;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_FName">
        if(so.hasProperty("Str_FName"))
        {
            Object VStr_FName = so.getProperty("Str_FName");
            if(VStr_FName!=null)
            {
                if (VStr_FName.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_FName;
                    // If the key is present but holds an unhandled type, the first name stays null
                    // rather than becoming "".
                    this.str_FName = j.toString();
                }
                else  if (VStr_FName instanceof String)
                {
                    this.str_FName = (String) VStr_FName;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_LName">
        if(so.hasProperty("Str_LName"))
        {
            Object VStr_LName = so.getProperty("Str_LName");
            if(VStr_LName!=null)
            {
                if (VStr_LName.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_LName;
                    this.str_LName = j.toString();
                }
                else  if (VStr_LName instanceof String)
                {
                    this.str_LName = (String) VStr_LName;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_Age">
        if(so.hasProperty("Str_Age"))
        {
            Object VStr_Age = so.getProperty("Str_Age");
            if(VStr_Age!=null)
            {
                if (VStr_Age.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_Age;
                    // The age is copied as text, so "35" and "35 years" are both stored unchanged,
                    // and nothing here checks that the text is numeric.
                    this.str_Age = j.toString();
                }
                else  if (VStr_Age instanceof String)
                {
                    this.str_Age = (String) VStr_Age;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_Sex">
        if(so.hasProperty("Int_Sex"))
        {
            Object VInt_Sex = so.getProperty("Int_Sex");
            if(VInt_Sex!=null)
            {
                if (VInt_Sex.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_Sex;
                    // Text such as "1" becomes 1; any other integer is stored as well, since no
                    // code below limits the value.
                    this.int_Sex = Integer.parseInt(j.toString());
                }
                else  if (VInt_Sex instanceof Number)
                {
                    this.int_Sex = ((Number) VInt_Sex).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_PatientNational">
        if(so.hasProperty("Str_PatientNational"))
        {
            Object VStr_PatientNational = so.getProperty("Str_PatientNational");
            if(VStr_PatientNational!=null)
            {
                if (VStr_PatientNational.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_PatientNational;
                    // Kept as text, so a value written with leading zeros keeps all of its digits,
                    // which an int field would drop.
                    this.str_PatientNational = j.toString();
                }
                else  if (VStr_PatientNational instanceof String)
                {
                    this.str_PatientNational = (String) VStr_PatientNational;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_PrescriptionImage">
        if(so.hasProperty("Str_PrescriptionImage"))
        {
            Object VStr_PrescriptionImage = so.getProperty("Str_PrescriptionImage");
            if(VStr_PrescriptionImage!=null)
            {
                if (VStr_PrescriptionImage.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_PrescriptionImage;
                    // The prescription image is stored exactly as the text arrived; nothing in
                    // this class decodes it.
                    this.str_PrescriptionImage = j.toString();
                }
                else  if (VStr_PrescriptionImage instanceof String)
                {
                    this.str_PrescriptionImage = (String) VStr_PrescriptionImage;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Bit_HomeSampling">
        if(so.hasProperty("Bit_HomeSampling"))
        {
            Object VBit_HomeSampling = so.getProperty("Bit_HomeSampling");
            if(VBit_HomeSampling!=null)
            {
                if (VBit_HomeSampling.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VBit_HomeSampling;
                    // Boolean.parseBoolean returns true only for "true" in any letter case; "1",
                    // "yes" or "" all give false. Unlike Integer.parseInt, it never throws.
                    this.bit_HomeSampling = Boolean.parseBoolean(j.toString());
                }
                else  if (VBit_HomeSampling instanceof Boolean)
                {
                    // A Boolean object is unboxed directly. A Number such as 1 reaches neither
                    // branch and leaves the flag false.
                    this.bit_HomeSampling = (boolean) VBit_HomeSampling;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_RequesterType">
        if(so.hasProperty("Int_RequesterType"))
        {
            Object VInt_RequesterType = so.getProperty("Int_RequesterType");
            // Both conditions sit in one test, so a value that is not a SoapPrimitive, even a
            // RequesterType constant, is ignored. The field then stays null; see getProperty index
            // 12, which calls toString on it.
            if(VInt_RequesterType!=null && VInt_RequesterType.getClass().equals(SoapPrimitive.class) )
            {
                SoapPrimitive j =(SoapPrimitive) VInt_RequesterType;
                // The text is mapped to a constant by RequesterType.fromString, and that method
                // decides what unrecognised text yields.
                this.int_RequesterType = Cls_PublicEnums.RequesterType.fromString(j.toString());
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_RequesterSource">
        if(so.hasProperty("Int_RequesterSource"))
        {
            Object VInt_RequesterSource = so.getProperty("Int_RequesterSource");
            if(VInt_RequesterSource!=null && VInt_RequesterSource.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) VInt_RequesterSource;
                // Converted by RequesterSource.fromString under the same SoapPrimitive-only rule
                // as the requester type.
                this.int_RequesterSource = Cls_PublicEnums.RequesterSource.fromString(j.toString());
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Bit_Deleted">
        if(so.hasProperty("Bit_Deleted"))
        {
            Object VBit_Deleted = so.getProperty("Bit_Deleted");
            if(VBit_Deleted!=null)
            {
                if (VBit_Deleted.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VBit_Deleted;
                    // Uses the same parseBoolean rule as the home-sampling flag, so "1" reads as
                    // false.
                    this.bit_Deleted = Boolean.parseBoolean(j.toString());
                }
                else  if (VBit_Deleted instanceof Boolean)
                {
                    this.bit_Deleted = (boolean) VBit_Deleted;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_LogDate">
        if(so.hasProperty("Str_LogDate"))
        {
            Object VStr_LogDate = so.getProperty("Str_LogDate");
            if(VStr_LogDate!=null)
            {
                if (VStr_LogDate.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_LogDate;
                    // The log date is stored as unparsed text; its format is not checked here.
                    this.str_LogDate = j.toString();
                }
                else  if (VStr_LogDate instanceof String)
                {
                    this.str_LogDate = (String) VStr_LogDate;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_PerLogDate">
        if(so.hasProperty("Str_PerLogDate"))
        {
            Object VStr_PerLogDate = so.getProperty("Str_PerLogDate");
            if(VStr_PerLogDate!=null)
            {
                if (VStr_PerLogDate.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_PerLogDate;
                    // Stored independently of str_LogDate; the two dates are never converted into
                    // one another.
                    this.str_PerLogDate = j.toString();
                }
                else  if (VStr_PerLogDate instanceof String)
                {
                    this.str_PerLogDate = (String) VStr_PerLogDate;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_LogTime">
        if(so.hasProperty("Str_LogTime"))
        {
            Object VStr_LogTime = so.getProperty("Str_LogTime");
            if(VStr_LogTime!=null)
            {
                if (VStr_LogTime.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_LogTime;
                    // The log time stays text, so a value like "08:30" is not split into hours and
                    // minutes.
                    this.str_LogTime = j.toString();
                }
                else  if (VStr_LogTime instanceof String)
                {
                    this.str_LogTime = (String) VStr_LogTime;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_Description">
        if(so.hasProperty("Str_Description"))
        {
            Object VStr_Description = so.getProperty("Str_Description");
            if(VStr_Description!=null)
            {
                if (VStr_Description.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_Description;
                    // The description may be any length; no trimming or limit is applied.
                    this.str_Description = j.toString();
                }
                else  if (VStr_Description instanceof String)
                {
                    this.str_Description = (String) VStr_Description;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_Address">
        if(so.hasProperty("Str_Address"))
        {
            Object VStr_Address = so.getProperty("Str_Address");
            if(VStr_Address!=null)
            {
                if (VStr_Address.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_Address;
                    // The address text is taken whole, with no splitting into parts.
                    this.str_Address = j.toString();
                }
                else  if (VStr_Address instanceof String)
                {
                    this.str_Address = (String) VStr_Address;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_Location">
        if(so.hasProperty("Str_Location"))
        {
            Object VStr_Location = so.getProperty("Str_Location");
            if(VStr_Location!=null)
            {
                if (VStr_Location.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_Location;
                    // The location is copied as received, without any parsing of its content.
                    this.str_Location = j.toString();
                }
                else  if (VStr_Location instanceof String)
                {
                    this.str_Location = (String) VStr_Location;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Frk_OutsiteSampler">
        if(so.hasProperty("Frk_OutsiteSampler"))
        {
            Object VFrk_OutsiteSampler = so.getProperty("Frk_OutsiteSampler");
            if(VFrk_OutsiteSampler!=null)
            {
                if (VFrk_OutsiteSampler.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VFrk_OutsiteSampler;
                    // An outsite sampler id of "0" and a missing key both leave the field at 0, so
                    // the two cases cannot be told apart afterwards.
                    this.frk_OutsiteSampler = Integer.parseInt(j.toString());
                }
                else  if (VFrk_OutsiteSampler instanceof Number)
                {
                    this.frk_OutsiteSampler = ((Number) VFrk_OutsiteSampler).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_OutsiteSamplerName">
        if(so.hasProperty("Str_OutsiteSamplerName"))
        {
            Object VStr_OutsiteSamplerName = so.getProperty("Str_OutsiteSamplerName");
            if(VStr_OutsiteSamplerName!=null)
            {
                if (VStr_OutsiteSamplerName.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_OutsiteSamplerName;
                    this.str_OutsiteSamplerName = j.toString();
                }
                else  if (VStr_OutsiteSamplerName instanceof String)
                {
                    this.str_OutsiteSamplerName = (String) VStr_OutsiteSamplerName;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_OutsiteSamplerPicture">
        if(so.hasProperty("Str_OutsiteSamplerPicture"))
        {
            Object VStr_OutsiteSamplerPicture = so.getProperty("Str_OutsiteSamplerPicture");
            if(VStr_OutsiteSamplerPicture!=null)
            {
                if (VStr_OutsiteSamplerPicture.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_OutsiteSamplerPicture;
                    // The picture text is stored unchanged, like the prescription image.
                    this.str_OutsiteSamplerPicture = j.toString();
                }
                else  if (VStr_OutsiteSamplerPicture instanceof String)
                {
                    this.str_OutsiteSamplerPicture = (String) VStr_OutsiteSamplerPicture;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_AppointmentDate">
        if(so.hasProperty("Str_AppointmentDate"))
        {
            Object VStr_AppointmentDate = so.getProperty("Str_AppointmentDate");
            if(VStr_AppointmentDate!=null)
            {
                if (VStr_AppointmentDate.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_AppointmentDate;
                    // When the key is present with a SoapPrimitive or String, the "" default is
                    // replaced, even by empty text; when the key is absent, "" remains.
                    this.str_AppointmentDate = j.toString();
                }
                else  if (VStr_AppointmentDate instanceof String)
                {
                    this.str_AppointmentDate = (String) VStr_AppointmentDate;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_PerAppointmentDate">
        if(so.hasProperty("Str_PerAppointmentDate"))
        {
            Object VStr_PerAppointmentDate = so.getProperty("Str_PerAppointmentDate");
            if(VStr_PerAppointmentDate!=null)
            {
                if (VStr_PerAppointmentDate.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_PerAppointmentDate;
                    // Follows the same rule as Str_AppointmentDate: present text replaces the ""
                    // default, otherwise "" is kept.
                    this.str_PerAppointmentDate = j.toString();
                }
                else  if (VStr_PerAppointmentDate instanceof String)
                {
                    this.str_PerAppointmentDate = (String) VStr_PerAppointmentDate;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_StartAppointmentHour">
        if(so.hasProperty("Int_StartAppointmentHour"))
        {
            Object VInt_StartAppointmentHour = so.getProperty("Int_StartAppointmentHour");
            if(VInt_StartAppointmentHour!=null)
            {
                if (VInt_StartAppointmentHour.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_StartAppointmentHour;
                    // Hours are parsed like any int field: "9" gives 9, and nothing rejects a
                    // value outside 0 to 23.
                    this.int_StartAppointmentHour = Integer.parseInt(j.toString());
                }
                else  if (VInt_StartAppointmentHour instanceof Number)
                {
                    this.int_StartAppointmentHour = ((Number) VInt_StartAppointmentHour).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_EndAppointmentHour">
        if(so.hasProperty("Int_EndAppointmentHour"))
        {
            Object VInt_EndAppointmentHour = so.getProperty("Int_EndAppointmentHour");
            if(VInt_EndAppointmentHour!=null)
            {
                if (VInt_EndAppointmentHour.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_EndAppointmentHour;
                    // The end hour is read on its own; no ordering against the start hour is
                    // enforced.
                    this.int_EndAppointmentHour = Integer.parseInt(j.toString());
                }
                else  if (VInt_EndAppointmentHour instanceof Number)
                {
                    this.int_EndAppointmentHour = ((Number) VInt_EndAppointmentHour).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_DoctorName">
        if(so.hasProperty("Str_DoctorName"))
        {
            Object VStr_DoctorName = so.getProperty("Str_DoctorName");
            if(VStr_DoctorName!=null)
            {
                if (VStr_DoctorName.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_DoctorName;
                    // The doctor name is taken as text, independent of frk_DoctorID.
                    this.str_DoctorName = j.toString();
                }
                else  if (VStr_DoctorName instanceof String)
                {
                    this.str_DoctorName = (String) VStr_DoctorName;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Frk_DoctorID">
        if(so.hasProperty("Frk_DoctorID"))
        {
            Object VFrk_DoctorID = so.getProperty("Frk_DoctorID");
            if(VFrk_DoctorID!=null)
            {
                if (VFrk_DoctorID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VFrk_DoctorID;
                    // A non-numeric doctor id such as "abc" throws NumberFormatException and stops
                    // all the reads that follow.
                    this.frk_DoctorID = Integer.parseInt(j.toString());
                }
                else  if (VFrk_DoctorID instanceof Number)
                {
                    this.frk_DoctorID = ((Number) VFrk_DoctorID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_InsuranceName">
        if(so.hasProperty("Str_InsuranceName"))
        {
            Object VStr_InsuranceName = so.getProperty("Str_InsuranceName");
            if(VStr_InsuranceName!=null)
            {
                if (VStr_InsuranceName.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_InsuranceName;
                    // The insurance name text is stored without any lookup against
                    // int_InsuranceID.
                    this.str_InsuranceName = j.toString();
                }
                else  if (VStr_InsuranceName instanceof String)
                {
                    this.str_InsuranceName = (String) VStr_InsuranceName;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_InsuranceID">
        if(so.hasProperty("Int_InsuranceID"))
        {
            Object VInt_InsuranceID = so.getProperty("Int_InsuranceID");
            if(VInt_InsuranceID!=null)
            {
                if (VInt_InsuranceID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_InsuranceID;
                    // Parsed with Integer.parseInt, so a blank value throws rather than defaulting
                    // to 0.
                    this.int_InsuranceID = Integer.parseInt(j.toString());
                }
                else  if (VInt_InsuranceID instanceof Number)
                {
                    this.int_InsuranceID = ((Number) VInt_InsuranceID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_PatientInsuranceNum">
        if(so.hasProperty("Str_PatientInsuranceNum"))
        {
            Object VStr_PatientInsuranceNum = so.getProperty("Str_PatientInsuranceNum");
            if(VStr_PatientInsuranceNum!=null)
            {
                if (VStr_PatientInsuranceNum.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_PatientInsuranceNum;
                    // Kept as text so that leading zeros in the number are preserved.
                    this.str_PatientInsuranceNum = j.toString();
                }
                else  if (VStr_PatientInsuranceNum instanceof String)
                {
                    this.str_PatientInsuranceNum = (String) VStr_PatientInsuranceNum;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_SuppInsName">
        if(so.hasProperty("Str_SuppInsName"))
        {
            Object VStr_SuppInsName = so.getProperty("Str_SuppInsName");
            if(VStr_SuppInsName!=null)
            {
                if (VStr_SuppInsName.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_SuppInsName;
                    // The supplementary insurance name is stored as received.
                    this.str_SuppInsName = j.toString();
                }
                else  if (VStr_SuppInsName instanceof String)
                {
                    this.str_SuppInsName = (String) VStr_SuppInsName;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_SuppInsID">
        if(so.hasProperty("Int_SuppInsID"))
        {
            Object VInt_SuppInsID = so.getProperty("Int_SuppInsID");
            if(VInt_SuppInsID!=null)
            {
                if (VInt_SuppInsID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_SuppInsID;
                    // The supplementary insurance id is parsed as an int, with no check that it
                    // differs from int_InsuranceID.
                    this.int_SuppInsID = Integer.parseInt(j.toString());
                }
                else  if (VInt_SuppInsID instanceof Number)
                {
                    this.int_SuppInsID = ((Number) VInt_SuppInsID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_AdmitValue">
        if(so.hasProperty("Int_AdmitValue"))
        {
            Object VInt_AdmitValue = so.getProperty("Int_AdmitValue");
            if(VInt_AdmitValue!=null)
            {
                if (VInt_AdmitValue.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_AdmitValue;
                    // Amount fields use the same parse, so fractional text such as "1500.5" throws
                    // NumberFormatException here, and the blocks after this one are not reached.
                    this.int_AdmitValue = Integer.parseInt(j.toString());
                }
                else  if (VInt_AdmitValue instanceof Number)
                {
                    // A Double of 1500.9 becomes 1500 through intValue, dropping the fraction
                    // rather than rounding it.
                    this.int_AdmitValue = ((Number) VInt_AdmitValue).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_PatientShare">
        if(so.hasProperty("Int_PatientShare"))
        {
            Object VInt_PatientShare = so.getProperty("Int_PatientShare");
            if(VInt_PatientShare!=null)
            {
                if (VInt_PatientShare.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_PatientShare;
                    // The patient share is stored as sent and is not checked against
                    // int_AdmitValue.
                    this.int_PatientShare = Integer.parseInt(j.toString());
                }
                else  if (VInt_PatientShare instanceof Number)
                {
                    this.int_PatientShare = ((Number) VInt_PatientShare).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_InsuranceShare">
        if(so.hasProperty("Int_InsuranceShare"))
        {
            Object VInt_InsuranceShare = so.getProperty("Int_InsuranceShare");
            if(VInt_InsuranceShare!=null)
            {
                if (VInt_InsuranceShare.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_InsuranceShare;
                    // The insurance share is read on its own; the shares are never summed or
                    // compared.
                    this.int_InsuranceShare = Integer.parseInt(j.toString());
                }
                else  if (VInt_InsuranceShare instanceof Number)
                {
                    this.int_InsuranceShare = ((Number) VInt_InsuranceShare).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_SuppShare">
        if(so.hasProperty("Int_SuppShare"))
        {
            Object VInt_SuppShare = so.getProperty("Int_SuppShare");
            if(VInt_SuppShare!=null)
            {
                if (VInt_SuppShare.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_SuppShare;
                    // The supplementary share follows the same int rule as the other shares.
                    this.int_SuppShare = Integer.parseInt(j.toString());
                }
                else  if (VInt_SuppShare instanceof Number)
                {
                    this.int_SuppShare = ((Number) VInt_SuppShare).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_DifferentialPrice">
        if(so.hasProperty("Int_DifferentialPrice"))
        {
            Object VInt_DifferentialPrice = so.getProperty("Int_DifferentialPrice");
            if(VInt_DifferentialPrice!=null)
            {
                if (VInt_DifferentialPrice.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_DifferentialPrice;
                    // The differential price is parsed as an int; negative text such as "-200" is
                    // accepted.
                    this.int_DifferentialPrice = Integer.parseInt(j.toString());
                }
                else  if (VInt_DifferentialPrice instanceof Number)
                {
                    this.int_DifferentialPrice = ((Number) VInt_DifferentialPrice).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_Payable">
        if(so.hasProperty("Int_Payable"))
        {
            Object VInt_Payable = so.getProperty("Int_Payable");
            if(VInt_Payable!=null)
            {
                if (VInt_Payable.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_Payable;
                    // Payable is stored as received, with no comparison against the discount or
                    // the shares.
                    this.int_Payable = Integer.parseInt(j.toString());
                }
                else  if (VInt_Payable instanceof Number)
                {
                    this.int_Payable = ((Number) VInt_Payable).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_Discount">
        if(so.hasProperty("Int_Discount"))
        {
            Object VInt_Discount = so.getProperty("Int_Discount");
            if(VInt_Discount!=null)
            {
                if (VInt_Discount.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_Discount;
                    // The discount is kept as a plain int; nothing subtracts it from any other
                    // amount here.
                    this.int_Discount = Integer.parseInt(j.toString());
                }
                else  if (VInt_Discount instanceof Number)
                {
                    this.int_Discount = ((Number) VInt_Discount).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_Payed">
        if(so.hasProperty("Int_Payed"))
        {
            Object VInt_Payed = so.getProperty("Int_Payed");
            if(VInt_Payed!=null)
            {
                if (VInt_Payed.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_Payed;
                    // The paid amount is read as an int, whatever its relation to int_Payable.
                    this.int_Payed = Integer.parseInt(j.toString());
                }
                else  if (VInt_Payed instanceof Number)
                {
                    this.int_Payed = ((Number) VInt_Payed).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_Reminder">
        if(so.hasProperty("Int_Reminder"))
        {
            Object VInt_Reminder = so.getProperty("Int_Reminder");
            if(VInt_Reminder!=null)
            {
                if (VInt_Reminder.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VInt_Reminder;
                    // The reminder is read like the other amounts and is not derived from payable
                    // minus paid. For example, payable 1000 and payed 400 with a sent reminder of
                    // 0 keep 0.
                    this.int_Reminder = Integer.parseInt(j.toString());
                }
                else  if (VInt_Reminder instanceof Number)
                {
                    this.int_Reminder = ((Number) VInt_Reminder).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Frk_ParsiLabUserID">
        if(so.hasProperty("Frk_ParsiLabUserID"))
        {
            Object VFrk_ParsiLabUserID = so.getProperty("Frk_ParsiLabUserID");
            if(VFrk_ParsiLabUserID!=null)
            {
                if (VFrk_ParsiLabUserID.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VFrk_ParsiLabUserID;
                    // The user id is read as an int; 0 stays when the key is missing.
                    this.frk_ParsiLabUserID = Integer.parseInt(j.toString());
                }
                else  if (VFrk_ParsiLabUserID instanceof Number)
                {
                    this.frk_ParsiLabUserID = ((Number) VFrk_ParsiLabUserID).intValue();
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_InsuranceExpireDate">
        if(so.hasProperty("Str_InsuranceExpireDate"))
        {
            Object VStr_InsuranceExpireDate = so.getProperty("Str_InsuranceExpireDate");
            if(VStr_InsuranceExpireDate!=null)
            {
                if (VStr_InsuranceExpireDate.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_InsuranceExpireDate;
                    // The expiry date text is stored without parsing or any comparison with today.
                    this.str_InsuranceExpireDate = j.toString();
                }
                else  if (VStr_InsuranceExpireDate instanceof String)
                {
                    this.str_InsuranceExpireDate = (String) VStr_InsuranceExpireDate;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_PreScriptionDate">
        if(so.hasProperty("Str_PreScriptionDate"))
        {
            Object VStr_PreScriptionDate = so.getProperty("Str_PreScriptionDate");
            if(VStr_PreScriptionDate!=null)
            {
                if (VStr_PreScriptionDate.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_PreScriptionDate;
                    // The prescription date is kept as raw text.
                    this.str_PreScriptionDate = j.toString();
                }
                else  if (VStr_PreScriptionDate instanceof String)
                {
                    this.str_PreScriptionDate = (String) VStr_PreScriptionDate;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Str_InsurancePageNum">
        if(so.hasProperty("Str_InsurancePageNum"))
        {
            Object VStr_InsurancePageNum = so.getProperty("Str_InsurancePageNum");
            if(VStr_InsurancePageNum!=null)
            {
                if (VStr_InsurancePageNum.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) VStr_InsurancePageNum;
                    // The page number stays a string, so a value such as "12A" is accepted.
                    this.str_InsurancePageNum = j.toString();
                }
                else  if (VStr_InsurancePageNum instanceof String)
                {
                    this.str_InsurancePageNum = (String) VStr_InsurancePageNum;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="str_SuppInsPatientNum">
        if(so.hasProperty("str_SuppInsPatientNum"))
        {
            // This key is looked up with a lower-case "str_" prefix, matching the name written at
            // index 48, unlike the capitalised keys read above.
            Object Vstr_SuppInsPatientNum = so.getProperty("str_SuppInsPatientNum");
            if(Vstr_SuppInsPatientNum!=null)
            {
                if (Vstr_SuppInsPatientNum.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) Vstr_SuppInsPatientNum;
                    this.str_SuppInsPatientNum = j.toString();
                }
                else  if (Vstr_SuppInsPatientNum instanceof String)
                {
                    this.str_SuppInsPatientNum = (String) Vstr_SuppInsPatientNum;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Int_RequestState">
        if(so.hasProperty("Int_RequestState"))
        {
            // Like the other enum fields, only a SoapPrimitive value is converted; any other type
            // leaves int_RequestState null.
            Object VInt_RequestState = so.getProperty("Int_RequestState");
            if(VInt_RequestState!=null && VInt_RequestState.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) VInt_RequestState;
                // RequestState.fromString maps the text to a constant, and RequestStateText later
                // switches on the result.
                this.int_RequestState = Cls_PublicEnums.RequestState.fromString(j.toString());
            }
        }
        //</editor-fold>
    }

    /**
     * Leaves every field at its Java default, except the two appointment dates, which start as "".
     * Callers must assign int_RequesterType and int_RequesterSource before serializing, and
     * int_RequestState before calling RequestStateText.
     */
    public Cls_RequestPreAdmit()
    {

    }

    //</editor-fold>
    @Override
    public Object getProperty(int i)
    {
        // ksoap2 calls this with indexes 0 to getPropertyCount()-1 and pairs each result with the
        // name and type that getPropertyInfo gives for the same index, so both switches must keep
        // the same order.
        Object value;
        switch (i)
        {
            case 0:
                // The vector object itself is returned, matching the VECTOR_CLASS type declared
                // for index 0.
                value = myTestList;
                break;
            case 1:
                // The int autoboxes to an Integer, the form that goes with INTEGER_CLASS.
                value = prk_RequestPreAdmit_AutoID;
                break;
            case 2:
                value = frk_PreAdmitID;
                break;
            case 3:
                value = frk_AdmitID;
                break;
            case 4:
                value = str_Mobile;
                break;
            case 5:
                value = str_FName;
                break;
            case 6:
                value = str_LName;
                break;
            case 7:
                // Age goes out as the stored string, matching its STRING_CLASS declaration.
                value = str_Age;
                break;
            case 8:
                // The sex code autoboxes to Integer for index 8.
                value = int_Sex;
                break;
            case 9:
                value = str_PatientNational;
                break;
            case 10:
                value = str_PrescriptionImage;
                break;
            case 11:
                // The boolean boxes to a Boolean for BOOLEAN_CLASS.
                value = bit_HomeSampling;
                break;
            case 12:
                // The enum is sent as its toString text, matching the STRING_CLASS type for index
                // 12; a null field throws NullPointerException here.
                value = int_RequesterType.toString() ;
                break;
            case 13:
                // As at index 12, toString is called, so int_RequesterSource must be non-null when
                // the object is serialized.
                value = int_RequesterSource.toString();
                break;
            case 14:
                // The deleted flag boxes to a Boolean, paired with BOOLEAN_CLASS at index 14.
                value = bit_Deleted;
                break;
            case 15:
                value = str_LogDate;
                break;
            case 16:
                value = str_PerLogDate;
                break;
            case 17:
                value = str_LogTime;
                break;
            case 18:
                value = str_Description;
                break;
            case 19:
                value = str_Address;
                break;
            case 20:
                value = str_Location;
                break;
            case 21:
                value = frk_OutsiteSampler;
                break;
            case 22:
                value = str_OutsiteSamplerName;
                break;
            case 23:
                value = str_OutsiteSamplerPicture;
                break;
            case 24:
                // Returns "" rather than null when no appointment date arrived, because the field
                // starts as "".
                value = str_AppointmentDate;
                break;
            case 25:
                // Also "" by default, for the same reason as index 24.
                value = str_PerAppointmentDate;
                break;
            case 26:
                value = int_StartAppointmentHour;
                break;
            case 27:
                value = int_EndAppointmentHour;
                break;
            case 28:
                value = str_DoctorName;
                break;
            case 29:
                value = frk_DoctorID;
                break;
            case 30:
                value = str_InsuranceName;
                break;
            case 31:
                value = int_InsuranceID;
                break;
            case 32:
                value = str_PatientInsuranceNum;
                break;
            case 33:
                value = str_SuppInsName;
                break;
            case 34:
                value = int_SuppInsID;
                break;
            case 35:
                // Amount fields from index 35 to 43 are returned as boxed Integers in the same
                // order as getPropertyInfo declares them.
                value = int_AdmitValue;
                break;
            case 36:
                value = int_PatientShare;
                break;
            case 37:
                value = int_InsuranceShare;
                break;
            case 38:
                value = int_SuppShare;
                break;
            case 39:
                value = int_DifferentialPrice;
                break;
            case 40:
                value = int_Payable;
                break;
            case 41:
                value = int_Discount;
                break;
            case 42:
                value = int_Payed;
                break;
            case 43:
                value = int_Reminder;
                break;
            case 44:
                value = frk_ParsiLabUserID;
                break;
            case 45:
                value = str_InsuranceExpireDate;
                break;
            case 46:
                value = str_PreScriptionDate;
                break;
            case 47:
                value = str_InsurancePageNum;
                break;
            case 48:
                // Index 48 carries the field whose element name starts with lower-case "str_".
                value = str_SuppInsPatientNum;
                break;
            case 49:
                // The state enum is returned as an object, not through toString, so a null state
                // yields null instead of an exception.
                value = int_RequestState;
                break;
            default:
                // Indexes outside 0 to 49, such as 50 or -1, give null instead of throwing.
                value = null;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Fifty matches cases 0 to 49 in getProperty and getPropertyInfo. Adding a field needs a
        // new case in both switches and a higher count here, or the new field is never sent.
        return 50;
    }

    @Override
    public void setProperty(int index, Object value)
    {

    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashTable, PropertyInfo info)
    {
        // Sets only info.name and info.type for the given index. The names are the element names
        // written in the outgoing XML, so renaming one changes what the service receives.
        switch (i)
        {
            //<editor-fold defaultstate="collapsed" desc="myTestList">
            case 0:
                // VECTOR_CLASS marks index 0 as a list, paired with the Vector_PreAdmitTest that
                // getProperty returns.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "MyTestList";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Prk_RequestPreAdmit_AutoID">
            case 1:
                // INTEGER_CLASS pairs with the boxed Integer that getProperty returns for this
                // index.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Prk_RequestPreAdmit_AutoID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Frk_PreAdmitID">
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_PreAdmitID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Frk_AdmitID">
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_AdmitID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_Mobile">
            case 4:
                // STRING_CLASS for text fields; a null string at such an index is passed on as
                // null.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Mobile";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_FName">
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_FName";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_LName">
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_LName";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_Age">
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Age";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_Sex">
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_Sex";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_PatientNational">
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PatientNational";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_PrescriptionImage">
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PrescriptionImage";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Bit_HomeSampling">
            case 11:
                // BOOLEAN_CLASS pairs with the boxed Boolean from getProperty.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Bit_HomeSampling";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_RequesterType">
            case 12:
                // Declared as a string because getProperty sends the enum's toString text at this
                // index.
                info.type = PropertyInfo.STRING_CLASS ;
                info.name = "Int_RequesterType";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_RequesterSource">
            case 13:
                // Declared as a string for the same reason as index 12.
                info.type = PropertyInfo.STRING_CLASS ;
                info.name = "Int_RequesterSource";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Bit_Deleted">
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Bit_Deleted";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_LogDate">
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_LogDate";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_PerLogDate">
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PerLogDate";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_LogTime">
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_LogTime";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_Description">
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Description";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_Address">
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Address";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_Location">
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_Location";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Frk_OutsiteSampler">
            case 21:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_OutsiteSampler";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="str_OutsiteSamplerName">
            case 22:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "str_OutsiteSamplerName";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="str_OutsiteSamplerPicture">
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "str_OutsiteSamplerPicture";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_AppointmentDate">
            case 24:
                // The appointment date is declared as a string, matching the "" default it may
                // carry.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_AppointmentDate";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="str_PerAppointmentDate">
            case 25:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "str_PerAppointmentDate";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_StartAppointmentHour">
            case 26:
                // Hours are declared INTEGER_CLASS, paired with the boxed ints from getProperty.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_StartAppointmentHour";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_EndAppointmentHour">
            case 27:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_EndAppointmentHour";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_DoctorName">
            case 28:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_DoctorName";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Frk_DoctorID">
            case 29:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_DoctorID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_InsuranceName">
            case 30:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_InsuranceName";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_InsuranceID">
            case 31:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_InsuranceID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_PatientInsuranceNum">
            case 32:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PatientInsuranceNum";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_SuppInsName">
            case 33:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_SuppInsName";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_SuppInsID">
            case 34:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_SuppInsID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_AdmitValue">
            case 35:
                // The amount entries from here to index 43 are all INTEGER_CLASS, in the same
                // order as the amount fields.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_AdmitValue";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_PatientShare">
            case 36:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_PatientShare";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_InsuranceShare">
            case 37:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_InsuranceShare";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_SuppShare">
            case 38:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_SuppShare";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_DifferentialPrice">
            case 39:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_DifferentialPrice";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_Payable">
            case 40:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_Payable";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_Discount">
            case 41:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_Discount";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_Payed">
            case 42:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_Payed";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_Reminder">
            case 43:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Int_Reminder";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Frk_ParsiLabUserID">
            case 44:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Frk_ParsiLabUserID";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_InsuranceExpireDate">
            case 45:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_InsuranceExpireDate";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_PreScriptionDate">
            case 46:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_PreScriptionDate";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Str_InsurancePageNum">
            case 47:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Str_InsurancePageNum";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="str_SuppInsPatientNum">
            case 48:
                // The lower-case name matches the exact key the constructor looks up for this
                // field.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "str_SuppInsPatientNum";
                break;
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Int_RequestState">
            case 49:
                // The element name Int_RequestState is the same key the constructor reads.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Int_RequestState";
                break;
            //</editor-fold>
            default:
                // Any other index leaves info unchanged.
                break;
        }
    }

    @Override
    public String getInnerText() {
        // Returns null, so the element has no text content of its own, only its child properties.
        return null;
    }

    @Override
    public void setInnerText(String s) {

    }

    /**
     * Turns int_RequestState into a Persian display label. A null state throws
     * NullPointerException at the switch, because a Java switch on an enum reads its ordinal.
     */
    public String RequestStateText()
    {
        String Txt ;
        switch (int_RequestState)
        {
            case Unknown:
                // Label meaning "unknown".
                Txt = "نامشخص";
                break;
            case WaitingForPreAdmit:
                // Label meaning "awaiting review".
                Txt = "منتظر بررسی";
                break;
            case SavePreAdmit:
                // Label meaning "temporary registration / awaiting payment".
                Txt = "ثبت موقت/منتظر پرداخت";
                break;
            case SaveAdmit:
                // Label meaning "final admission registration".
                Txt = "ثبت نهایی پذیرش";
                break;
            default:
                // Any other RequestState constant gets an empty label rather than an exception.
                Txt = "";
                break;
        }
        return  Txt;
    }
//</editor-fold>
}
