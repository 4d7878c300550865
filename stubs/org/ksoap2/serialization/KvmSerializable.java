// Stands in for the ksoap2 library (org.ksoap2, not served by the registry), written from the app's callers.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

    void setProperty(int index, Object value);

    String getInnerText();

    void setInnerText(String innerText);
}
