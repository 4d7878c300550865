/*
 * Builds a list of Cls_PatientsLabInfo from a SOAP reply: each nested object child becomes one
 * entry in reply order, and primitive children are skipped. A null reply or the no-argument
 * constructor gives an empty list.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_PatientsLabInfo;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_PatientsLabInfo extends Vector<Cls_PatientsLabInfo> {

    public Vector_PatientsLabInfo() {
    }

    public Vector_PatientsLabInfo(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_PatientsLabInfo((SoapObject) obj));
        }
    }
}
