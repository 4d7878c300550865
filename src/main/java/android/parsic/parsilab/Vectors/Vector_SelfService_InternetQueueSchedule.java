/*
 * Builds a list of Cls_SelfService_InternetQueueSchedule from a SOAP reply, one schedule for each
 * nested object child, in the order the reply gives them, with primitive children skipped. A null
 * reply or the no-argument constructor leaves the list empty.
 */
package android.parsic.parsilab.Vectors;

import android.parsic.parsilab.Classes.Cls_SelfService_InternetQueueSchedule;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

public class Vector_SelfService_InternetQueueSchedule extends Vector<Cls_SelfService_InternetQueueSchedule> {

    public Vector_SelfService_InternetQueueSchedule() {
    }

    public Vector_SelfService_InternetQueueSchedule(SoapObject soapObject) {
        if (soapObject == null)
            return;
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            Object obj = soapObject.getProperty(i);
            if (obj instanceof SoapObject)
                add(new Cls_SelfService_InternetQueueSchedule((SoapObject) obj));
        }
    }
}
