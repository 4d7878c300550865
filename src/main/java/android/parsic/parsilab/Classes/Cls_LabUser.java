package android.parsic.parsilab.Classes;

import org.ksoap2.serialization.SoapObject;

/**
 * Lab staff user of Android_LabManagment_Authentication; nothing in the app reads its fields.
 */
public class Cls_LabUser {

    /**
     * Reads nothing from the reply, so instances keep their default values.
     */
    public void Parse(SoapObject soapObject) {
    }
}
