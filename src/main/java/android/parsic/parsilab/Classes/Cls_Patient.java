/*
 * Holds one patient record and converts it between a ksoap2 SoapObject and plain Java fields. The
 * SoapObject constructor reads up to 27 named properties, each only when present, and turns
 * SoapPrimitive text into int, String or enum values. getProperty, getPropertyInfo and
 * getPropertyCount expose those same 27 fields by index 0 to 26 so ksoap2 can write the object
 * back out. The index order in getProperty and getPropertyInfo must stay identical. setProperty
 * ignores its input, so fields are filled only by that constructor or by assigning the public
 * fields directly; sexText and WIPText turn the sex and patientWIP codes into display labels.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * All data lives in public mutable fields with no synchronization; the KvmSerializable methods
 * below read them by index rather than by name.
 */
public class Cls_Patient implements KvmSerializable {

    /**
     * The fields from preAdmitID through historyCount are the 27 serialized properties, in exactly
     * the order of indexes 0 to 26 used by getProperty and getPropertyInfo, so inserting or moving
     * one means renumbering every later case in both switches.
     */
    public int preAdmitID;
    public int admitID;
    public String admitIDText;
    /**
     * Stays null unless "App" arrives as a SoapPrimitive; getProperty then sends null for index 3.
     */
    public Cls_PublicEnums._Application app;
    public String patientName;
    public String age;
    /**
     * Only 0 and 1 get a label in sexText; any other value, including the default 0 from the
     * no-arg constructor, is handled there as shown.
     */
    public int sex;
    public String admitDate;
    public String resultDate;
    public String doctorName;
    public String orgnaziationName;
    public Cls_PublicEnums.SajaCurrentWIP patientWIP;
    /**
     * These int flags, like haveAttach, are stored exactly as sent; when they arrive as
     * SoapPrimitive text the constructor parses them with Integer.parseInt, so text such as "true"
     * throws NumberFormatException and stops construction.
     */
    public int emergency;
    public int vIP;
    public int contractor;
    public int pregnant;
    public String phone;
    public String mobile;
    public String patientComment;
    public String interviewrID;
    public String interviewrName;
    public int haveAttach;
    public String patientDescription;
    public String confirmText;
    public String doctorSpecialization;
    public String patientReminder;
    /**
     * Kept as text and never parsed, so it can hold any string the response carries;
     * getPropertyInfo declares it as STRING_CLASS.
     */
    public String historyCount;

    /**
     * LabName and LabID are outside the 27 indexed properties, so the SoapObject constructor never
     * fills them and getProperty never sends them; they keep these defaults until assigned
     * directly.
     */
    public String LabName = "";
    public int LabID = 0 ;


    /**
     * Leaves every int at 0 and every other serialized field null; only LabName and LabID get
     * explicit defaults.
     */
    public Cls_Patient() {
    }

    /**
     * Passing null yields the same state as the no-arg constructor. For each property, a missing
     * key keeps the field's default, a SoapPrimitive is converted from its text, a Number (int
     * fields) or String (string fields) is used directly, and any other type is skipped. The
     * exact-class test means a subclass of SoapPrimitive is not treated as one and falls through
     * to the instanceof checks.
     */
    public Cls_Patient(SoapObject so) {

        if(so != null) {

            // Example: PreAdmitID sent as a SoapPrimitive whose text is "1024" gives preAdmitID =
            // 1024; empty text or " 12" with a space makes parseInt throw, and the remaining
            // fields are never read.
            if(so.hasProperty("PreAdmitID")) {
                Object temp = so.getProperty("PreAdmitID");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.preAdmitID = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    // Number.intValue truncates, so a Long or Double value outside int range or
                    // with a fraction is narrowed rather than rejected.
                    this.preAdmitID = ((Number) temp).intValue();
                }
            }

            if(so.hasProperty("AdmitID")) {
                Object temp = so.getProperty("AdmitID");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.admitID = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.admitID = ((Number) temp).intValue();
                }
            }
            // String fields take the SoapPrimitive text unchanged, with no trimming or
            // empty-to-null conversion.
            if(so.hasProperty("AdmitIDText")) {
                Object temp = so.getProperty("AdmitIDText");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.admitIDText = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.admitIDText = (String) temp;
                }
            }
            // Only a SoapPrimitive is accepted here; unlike the int and String fields there is no
            // fallback branch, so a plain String value leaves app null.
            if(so.hasProperty("App")) {
                Object temp = so.getProperty("App");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;

                    // The text is handed to _Application.fromString as is; what that returns for
                    // unknown text depends on that enum.
                    this.app = Cls_PublicEnums._Application.fromString(j.toString());
                }
            }
            if(so.hasProperty("PatientName")) {
                Object temp = so.getProperty("PatientName");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.patientName = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.patientName = (String) temp;
                }
            }
            // Age is kept as text rather than parsed, so any format the service sends passes
            // through unchanged.
            if(so.hasProperty("Age")) {
                Object temp = so.getProperty("Age");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.age = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.age = (String) temp;
                }
            }
            // Sex follows the same SoapPrimitive-or-Number pattern as the ids; its value feeds
            // sexText.
            if(so.hasProperty("Sex")) {
                Object temp = so.getProperty("Sex");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.sex = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.sex = ((Number) temp).intValue();
                }
            }
            if(so.hasProperty("AdmitDate")) {
                Object temp = so.getProperty("AdmitDate");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.admitDate = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.admitDate = (String) temp;
                }
            }
            if(so.hasProperty("ResultDate")) {
                Object temp = so.getProperty("ResultDate");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.resultDate = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.resultDate = (String) temp;
                }
            }
            if(so.hasProperty("DoctorName")) {
                Object temp = so.getProperty("DoctorName");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.doctorName = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.doctorName = (String) temp;
                }
            }
            // The key is spelled "OrgnaziationName" here and in getPropertyInfo; both spellings
            // must match the service's element name for the round trip to work.
            if(so.hasProperty("OrgnaziationName")) {
                Object temp = so.getProperty("OrgnaziationName");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.orgnaziationName = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.orgnaziationName = (String) temp;
                }
            }
            // Like App, PatientWIP is accepted only as a SoapPrimitive and left null otherwise,
            // which is why getProperty and WIPText both check for null.
            if(so.hasProperty("PatientWIP")) {
                Object temp = so.getProperty("PatientWIP");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.patientWIP = Cls_PublicEnums.SajaCurrentWIP.fromString(j.toString());
                }
            }
            // Emergency, VIP, Contractor and Pregnant are each read with the same three-way
            // branch, so each can fail on non-numeric text the same way.
            if(so.hasProperty("Emergency")) {
                Object temp = so.getProperty("Emergency");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.emergency = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.emergency = ((Number) temp).intValue();
                }
            }
            if(so.hasProperty("VIP")) {
                Object temp = so.getProperty("VIP");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.vIP = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.vIP = ((Number) temp).intValue();
                }
            }
            if(so.hasProperty("Contractor")) {
                Object temp = so.getProperty("Contractor");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.contractor = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.contractor = ((Number) temp).intValue();
                }
            }
            if(so.hasProperty("Pregnant")) {
                Object temp = so.getProperty("Pregnant");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.pregnant = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.pregnant = ((Number) temp).intValue();
                }
            }
            if(so.hasProperty("Phone")) {
                Object temp = so.getProperty("Phone");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.phone = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.phone = (String) temp;
                }
            }
            if(so.hasProperty("Mobile")) {
                Object temp = so.getProperty("Mobile");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.mobile = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.mobile = (String) temp;
                }
            }
            if(so.hasProperty("PatientComment")) {
                Object temp = so.getProperty("PatientComment");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.patientComment = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.patientComment = (String) temp;
                }
            }
            // InterviewrID is stored as a String even though it is an id, and getPropertyInfo also
            // declares it STRING_CLASS.
            if(so.hasProperty("InterviewrID")) {
                Object temp = so.getProperty("InterviewrID");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.interviewrID = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.interviewrID = (String) temp;
                }
            }
            if(so.hasProperty("InterviewrName")) {
                Object temp = so.getProperty("InterviewrName");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.interviewrName = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.interviewrName = (String) temp;
                }
            }
            // HaveAttach is read as an int, not a boolean, so any integer the service sends is
            // kept.
            if(so.hasProperty("HaveAttach")) {
                Object temp = so.getProperty("HaveAttach");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.haveAttach = Integer.parseInt(j.toString());
                } else if (temp != null  && temp instanceof Number) {
                    this.haveAttach = ((Number) temp).intValue();
                }
            }
            if(so.hasProperty("PatientDescription")) {
                Object temp = so.getProperty("PatientDescription");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.patientDescription = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.patientDescription = (String) temp;
                }
            }
            if(so.hasProperty("ConfirmText")) {
                Object temp = so.getProperty("ConfirmText");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.confirmText = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.confirmText = (String) temp;
                }
            }
            if(so.hasProperty("DoctorSpecialization")) {
                Object temp = so.getProperty("DoctorSpecialization");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.doctorSpecialization = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.doctorSpecialization = (String) temp;
                }
            }
            if(so.hasProperty("PatientReminder")) {
                Object temp = so.getProperty("PatientReminder");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.patientReminder = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.patientReminder = (String) temp;
                }
            }
            // HistoryCount is the last property read and corresponds to index 26, the highest
            // index getProperty and getPropertyInfo handle.
            if(so.hasProperty("HistoryCount")) {
                Object temp = so.getProperty("HistoryCount");
                if (temp != null  && temp.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) temp;
                    this.historyCount = j.toString();
                } else if (temp != null  && temp instanceof String) {
                    this.historyCount = (String) temp;
                }
            }
        }
    }
    /**
     * Returns the field for index i: int fields come back autoboxed as Integer, String fields as
     * they are, and the two enums as their toString text. Any index outside 0 to 26 matches no
     * case and returns null.
     */
    @Override
    public Object getProperty(int i) {
        Object result = null;
        switch (i){
            case 0:
                // Autoboxing turns preAdmitID 1024 into an Integer, matching the INTEGER_CLASS
                // type that getPropertyInfo declares for index 0.
                result=  this.preAdmitID ;
                break;
            case 1:
                result=  this.admitID ;
                break;
            case 2:
                result=  this.admitIDText ;
                break;
            case 3:
                // An app left unset (no "App" SoapPrimitive in the response) goes out as null.
                result=  this.app == null ? null : this.app.toString() ;
                break;
            case 4:
                result=  this.patientName ;
                break;
            case 5:
                result=  this.age ;
                break;
            case 6:
                result=  this.sex ;
                break;
            case 7:
                result=  this.admitDate ;
                break;
            case 8:
                result=  this.resultDate ;
                break;
            case 9:
                result=  this.doctorName ;
                break;
            case 10:
                result=  this.orgnaziationName ;
                break;
            case 11:
                // The same for patientWIP, which the constructor assigns only when "PatientWIP"
                // arrives as a SoapPrimitive.
                result=  this.patientWIP == null ? null : this.patientWIP.toString() ;
                break;
            case 12:
                result=  this.emergency ;
                break;
            case 13:
                result=  this.vIP ;
                break;
            case 14:
                result=  this.contractor ;
                break;
            case 15:
                result=  this.pregnant ;
                break;
            case 16:
                result=  this.phone ;
                break;
            case 17:
                result=  this.mobile ;
                break;
            case 18:
                result=  this.patientComment ;
                break;
            case 19:
                result=  this.interviewrID ;
                break;
            case 20:
                result=  this.interviewrName ;
                break;
            case 21:
                result=  this.haveAttach ;
                break;
            case 22:
                result=  this.patientDescription ;
                break;
            case 23:
                result=  this.confirmText ;
                break;
            case 24:
                result=  this.doctorSpecialization ;
                break;
            case 25:
                result=  this.patientReminder ;
                break;
            case 26:
                result=  this.historyCount ;
                break;
        }
        return result;
    }
    @Override
    public int getPropertyCount() { return 27; }
    /**
     * The index and value are discarded, so ksoap2 populating this object through setProperty
     * leaves every field unchanged; incoming data has to go through the SoapObject constructor
     * instead.
     */
    @Override
    public void setProperty(int index, Object value) { }

    /**
     * No inner text is produced; the object is written only as its child properties.
     */
    @Override
    public String getInnerText() {
        return null;
    }

    /**
     * Any text passed in is dropped, matching getInnerText returning null.
     */
    @Override
    public void setInnerText(String innerText) {
    }
    @Override
    public void getPropertyInfo(int i, Hashtable hashTable, PropertyInfo info) {
        switch (i){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PreAdmitID";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "AdmitID";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AdmitIDText";
                break;
            case 3:
                // App is declared as a string because getProperty sends the enum's toString text
                // rather than the enum object.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "App";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PatientName";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Age";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Sex";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AdmitDate";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ResultDate";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DoctorName";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "OrgnaziationName";
                break;
            case 11:
                // PatientWIP is likewise declared as a string, matching the toString value
                // getProperty returns for index 11.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PatientWIP";
                break;
            case 12:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Emergency";
                break;
            case 13:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "VIP";
                break;
            case 14:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Contractor";
                break;
            case 15:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Pregnant";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Phone";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Mobile";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PatientComment";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "InterviewrID";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "InterviewrName";
                break;
            case 21:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "HaveAttach";
                break;
            case 22:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PatientDescription";
                break;
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ConfirmText";
                break;
            case 24:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DoctorSpecialization";
                break;
            case 25:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PatientReminder";
                break;
            case 26:
                // HistoryCount is typed STRING_CLASS to match the String field, even though it is
                // named like a number.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "HistoryCount";
                break;
        }
    }

    /**
     * Maps sex 0 to the first fixed label and 1 to the second; any other value matches no case and
     * returns the empty string, so sex 2 or -1 gives "".
     */
    public String sexText() {
        String out = "";
        switch (this.sex) {
            case 0:
                out = "زن";
                break;
            case 1:
                out = "مرد";
                break;
        }
        return out;
    }

    /**
     * Returns a fixed label for each SajaCurrentWIP constant listed below. The null check must
     * come before the switch, because switching on a null enum reference throws
     * NullPointerException.
     */
    public String WIPText() {
        String out = "";
        // An unset patientWIP, or a constant with no case, leaves the empty string.
        if (this.patientWIP == null)
            return out;
        // Case labels are the unqualified SajaCurrentWIP constant names, as Java requires inside
        // an enum switch.
        switch (this.patientWIP) {
            case Deleted:
                out = "حذف";
                break;
            case AdmitPatient:
                out = "پذیرش";
                break;
            case AdmitPatientConfirm:
                out = "تایید پذیرش";
                break;
            case Cost:
                out = "صندوق";
                break;
            case QuestionAnswer:
                out = "سوال جواب";
                break;
            case Sampling:
                out = "نمونه گیری";
                break;
            case Divide:
                out = "جداسازی";
                break;
            case ReciveSample:
                out = "تحویل نمونه";
                break;
            case ResultEntry:
                out = "جوابدهی";
                break;
            case DeparetmentConfirm:
                out = "تاییدبخش";
                break;
            case LabConfirm:
                out = "تاییدآزمایشگاه";
                break;
            case ResultReady:
                out = "آماده";
                break;
            case ResultPrinted:
                out = "چاپ";
                break;
            case DeliveredToResultDep:
                out = "تحویل به جوابدهی";
                break;
            case ResultDelivered:
                out = "تحویل شده";
                break;
            // Reserved12, Reserved13, Reserved14 and Completed all produce the same "-" label, so
            // WIPText alone cannot tell these four states apart.
            case Reserved12:
                out= "-";
                break;
            case Reserved13:
                out = "-";
                break;
            case Reserved14:
                out= "-";
                break;
            case Completed:
                out= "-";
                break;
        }
        return out;
    }
}
