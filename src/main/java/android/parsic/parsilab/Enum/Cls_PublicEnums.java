/*
 * Enums exchanged with the services. A shared helper maps text to constants by name, and the two
 * coded enums also carry a numeric code. Because unknown text maps to the first constant, the
 * order of constants matters: a UserType sent as anything but Doctor becomes Patient.
 */
package android.parsic.parsilab.Enum;

/**
 * Enums shared with the services. Each travels as its constant name; fromString reads that name
 * back and gives the first constant for text it does not know.
 */
public class Cls_PublicEnums {

    /**
     * Matching ignores case and trims the text; null is treated as "", which matches no name.
     * Example: " doctor " gives Doctor, while "Nurse" gives Patient.
     */
    private static <T extends java.lang.Enum<T>> T Parse(Class<T> type, String text) {
        T[] all = type.getEnumConstants();
        for (T item : all)
            if (item.name().equalsIgnoreCase(text == null ? "" : text.trim()))
                return item;
        // Each enum here has at least one constant, so all[0] exists.
        return all[0];
    }

    public enum WarningMode {
        WithoutWarning, WarningUserToUpdate, ForceUserToUpdate;

        public static WarningMode fromString(String text) { return Parse(WarningMode.class, text); }
    }

    public enum UserType {
        Patient, Doctor;

        public static UserType fromString(String text) { return Parse(UserType.class, text); }
    }

    public enum QAMessageDirection {
        LabToParsiLabUser, ParsiLabUserToLab;

        public static QAMessageDirection fromString(String text) { return Parse(QAMessageDirection.class, text); }
    }

    /**
     * Unknown comes first, so unrecognised text maps to Unknown.
     */
    public enum _Application {
        Unknown(0), Saja(1);

        private final int code;

        _Application(int code) { this.code = code; }

        public int getCode() { return code; }

        public static _Application fromString(String text) { return Parse(_Application.class, text); }
    }

    public enum SajaCurrentWIP {
        /**
         * Codes are not ordinals. They match up to LabConfirm, then run one ahead: ResultReady is
         * ordinal 11 but code 12, Completed ordinal 18 but code 19. fromString matches by name,
         * not code.
         */
        Deleted(0), AdmitPatient(1), AdmitPatientConfirm(2), Cost(3), QuestionAnswer(4), Sampling(5), Divide(6),
        ReciveSample(7), ResultEntry(8), DeparetmentConfirm(9), LabConfirm(10), ResultReady(12), ResultPrinted(13),
        DeliveredToResultDep(14), ResultDelivered(15), Reserved12(16), Reserved13(17), Reserved14(18), Completed(19);

        private final int code;

        SajaCurrentWIP(int code) { this.code = code; }

        public int getCode() { return code; }

        public static SajaCurrentWIP fromString(String text) { return Parse(SajaCurrentWIP.class, text); }
    }

    public enum RequesterType {
        Patient;

        public static RequesterType fromString(String text) { return Parse(RequesterType.class, text); }
    }

    public enum RequesterSource {
        ParsiLab;

        public static RequesterSource fromString(String text) { return Parse(RequesterSource.class, text); }
    }

    /**
     * Unknown comes first, so unrecognised text maps to Unknown.
     */
    public enum RequestState {
        Unknown, WaitingForPreAdmit, SavePreAdmit, SaveAdmit;

        public static RequestState fromString(String text) { return Parse(RequestState.class, text); }
    }
}
