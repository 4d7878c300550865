package android.parsic.parsilab.Classes;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of the device licence check (UserAuthentication); nothing in the app reads its fields.
 */
public class Cls_AuthorizUserResponse {

    /**
     * Takes the reply object but keeps nothing from it.
     */
    public Cls_AuthorizUserResponse(SoapObject soapObject) {
    }
}
