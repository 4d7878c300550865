/*
 * Holds the result of a version check exchanged over SOAP through the ksoap2 library: the latest
 * version, its release date, a warning mode, three download links and a message. The SoapObject
 * constructor copies each named property from a response into the public fields. The
 * KvmSerializable methods expose the same seven fields by index 0 to 6, using the same property
 * names, so they can be written back out. The index order must agree across getProperty,
 * getPropertyInfo and getPropertyCount.
 */
package android.parsic.parsilab.Classes;

import android.parsic.parsilab.Enum.Cls_PublicEnums;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Cls_ParsiLab_CheckVersion implements KvmSerializable {

    public String myLastAvailableVersion;
    public String myLastVersionReleaseDate;
    public Cls_PublicEnums.WarningMode myWarningMode;
    public String myDirectDownloadLink;
    public String myBazarDownloadLink;
    public String myGooglePlayDownloadLink;
    public String myMessage;
    /**
     * Leaves every field null; since the fields are public, callers can fill them directly before
     * the object is serialized.
     */
    public Cls_ParsiLab_CheckVersion()
    {

    }

    /**
     * A null soapObject returns at once and leaves every field null. Each field is set only when
     * its property exists and its value is a SoapPrimitive (the field takes its text) or a String.
     * Any other value type leaves the field null.
     */
    public Cls_ParsiLab_CheckVersion(SoapObject soapObject)
    {
        if (soapObject == null)
            return;

        Object property;
        SoapPrimitive sp;

        if (soapObject.hasProperty("MyLastAvailableVersion"))
        {
            property = soapObject.getProperty("MyLastAvailableVersion");
            // The class is compared with equals, so only an exact SoapPrimitive takes this branch.
            // For example, a MyLastAvailableVersion primitive with text 2.1 sets the field to
            // "2.1".
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myLastAvailableVersion = sp.toString();
            } else if (property != null && property instanceof String) {
                myLastAvailableVersion = (String) property;
            }
        }

        if (soapObject.hasProperty("MyLastVersionReleaseDate"))
        {
            property = soapObject.getProperty("MyLastVersionReleaseDate");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myLastVersionReleaseDate = sp.toString();
            } else if (property != null && property instanceof String) {
                myLastVersionReleaseDate = (String) property;
            }
        }

        if (soapObject.hasProperty("MyWarningMode"))
        {
            property = soapObject.getProperty("MyWarningMode");
            // Unlike the other properties, a plain String value is not accepted here and leaves
            // myWarningMode null. The primitive's text goes to WarningMode.fromString, and
            // whatever that returns is stored.
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myWarningMode = Cls_PublicEnums.WarningMode.fromString(sp.toString());
            }
        }

        if (soapObject.hasProperty("MyDirectDownloadLink"))
        {
            property = soapObject.getProperty("MyDirectDownloadLink");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myDirectDownloadLink = sp.toString();
            } else if (property != null && property instanceof String) {
                myDirectDownloadLink = (String) property;
            }
        }

        if (soapObject.hasProperty("MyBazarDownloadLink"))
        {
            property = soapObject.getProperty("MyBazarDownloadLink");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myBazarDownloadLink = sp.toString();
            } else if (property != null && property instanceof String) {
                myBazarDownloadLink = (String) property;
            }
        }

        if (soapObject.hasProperty("MyGooglePlayDownloadLink"))
        {
            property = soapObject.getProperty("MyGooglePlayDownloadLink");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myGooglePlayDownloadLink = sp.toString();
            } else if (property != null && property instanceof String) {
                myGooglePlayDownloadLink = (String) property;
            }
        }

        if (soapObject.hasProperty("MyMessage"))
        {
            property = soapObject.getProperty("MyMessage");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                sp = (SoapPrimitive) property;
                myMessage = sp.toString();
            } else if (property != null && property instanceof String) {
                myMessage = (String) property;
            }
        }
    }

    /**
     * Inner text is not used: setInnerText discards its argument and getInnerText returns null.
     */
    @Override
    public void setInnerText(String s) {
    }

    /**
     * Returns the field at the given index, in the same order as the names in getPropertyInfo. Any
     * index outside 0 to 6 yields null.
     */
    @Override
    public Object getProperty(int index) {

        Object res;

        switch(index)
        {
            case 0:
                res = myLastAvailableVersion;
                break;
            case 1:
                res = myLastVersionReleaseDate;
                break;
            case 2:
                // A warning mode never set (no MyWarningMode in the response, or a null
                // SoapObject) goes out as null, like the other cases.
                res = myWarningMode == null ? null : myWarningMode.toString();
                break;
            case 3:
                res = myDirectDownloadLink;
                break;
            case 4:
                res = myBazarDownloadLink;
                break;
            case 5:
                res = myGooglePlayDownloadLink;
                break;
            case 6:
                res = myMessage;
                break;
            default:
                res = null;
        }

        return res;
    }

    @Override
    public String getInnerText() {
        return null;
    }

    /**
     * This count must match the seven cases, 0 to 6, in both getProperty and getPropertyInfo.
     * Adding a field means updating all three methods.
     */
    @Override
    public int getPropertyCount() {
        return 7;
    }

    /**
     * Declares every property as a string, including the warning mode, which getProperty sends as
     * its toString text. An index outside 0 to 6 leaves info unchanged.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyLastAvailableVersion";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyLastVersionReleaseDate";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyWarningMode";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyDirectDownloadLink";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyBazarDownloadLink";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyGooglePlayDownloadLink";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MyMessage";
                break;
        }
    }

    /**
     * Ignores the value it is given. Fields are filled only by the SoapObject constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
