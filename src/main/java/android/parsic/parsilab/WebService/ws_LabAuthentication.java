/*
 * Calls a SOAP 1.1 authentication operation through ksoap2 and turns the reply into a Cls_LabUser.
 * The blocking method sends the request to url, waits up to timeOut, and returns the parsed user
 * or null; when a handler is set, it reports faults and exceptions to eventHandler. The async
 * method runs that call in an AsyncTask and reports start, end and success to the same handler.
 */
package android.parsic.parsilab.WebService;

import android.os.AsyncTask;
import android.parsic.parsilab.Classes.Cls_LabUser;
import android.parsic.parsilab.Interface.In_Services;
import android.util.Log;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ws_LabAuthentication {
    public String NAMESPACE = "http://tempuri.org/";
    public String url = "";
    /**
     * HttpTransportSE takes this value as milliseconds. The initial 180 is used as is unless
     * setTimeOut is called.
     */
    public int timeOut = 180;
    public In_Services eventHandler;

    public ws_LabAuthentication() {
    }

    public ws_LabAuthentication(In_Services eventHandler) {
        this.eventHandler = eventHandler;
    }

    public ws_LabAuthentication(In_Services eventHandler, String url) {
        this.eventHandler = eventHandler;
        this.url = url;
    }

    public ws_LabAuthentication(In_Services eventHandler, String url, int timeOutInSeconds) {
        this.eventHandler = eventHandler;
        this.url = url;
        setTimeOut(timeOutInSeconds);
    }

    /**
     * Converts seconds to milliseconds: 30 gives 30000.
     */
    public void setTimeOut(int timeOutInSeconds) {
        this.timeOut = timeOutInSeconds * 1000;
    }

    public void setUrl(String url) {
        this.url = url;
    }

     public void Android_LabManagment_AuthenticationAsync(final String userName, final String Password) throws Exception {
        if (this.eventHandler == null)
        {
            throw new Exception("Async Methods Requires In_Services");
        }
        this.Android_LabManagment_AuthenticationAsync(userName, Password, null);
    }

    public void Android_LabManagment_AuthenticationAsync(final String userName, final String Password, final List<HeaderProperty> headers) throws Exception {
        // onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker
        // thread. FinishedWithException calls from the blocking method are therefore made from the
        // worker thread.
        AsyncTask<Void, Void, Cls_LabUser> task = new AsyncTask<Void, Void, Cls_LabUser>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_LabUser doInBackground(Void... nothing) {
                Cls_LabUser result = null;
                try {
                    result = Android_LabManagment_Authentication(userName, Password, headers);
                } catch (Exception ex) {
                }
                return result;
            }

            @Override
            protected void onPostExecute(Cls_LabUser result) {
                // EndedRequest is sent on every outcome, but Finished only when a user was parsed.
                eventHandler.EndedRequest();
                if (result != null) {
                   eventHandler.Finished("Android_LabManagment_Authentication", result);
                }
            }
        };
        task.execute();
    }


    public Cls_LabUser Android_LabManagment_Authentication(String userName, String Password) {
        return Android_LabManagment_Authentication(userName, Password, null);
    }


    public Cls_LabUser Android_LabManagment_Authentication(String userName,
                                                                          String Password,
                                                                          List<HeaderProperty> headers) {
        // Only a null url is reported here; an empty string passes this check.
        if (this.url == null && this.eventHandler != null) {
            this.eventHandler.FinishedWithException(new Exception("آدرس سرور به درستی تنظیم نشده است"));
        }
        Cls_LabUser resultVariable = new Cls_LabUser();
        SoapSerializationEnvelope soapEnvelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        // dotNet makes ksoap2 qualify the parameters with the namespace, in the form ASP.NET
        // services expect. The SOAPAction sent below is NAMESPACE plus the operation name.
        soapEnvelope.dotNet=true;
        SoapObject soapReq = new SoapObject(NAMESPACE,"Android_LabManagment_Authentication");
        soapReq.addProperty("UserName",userName);
        soapReq.addProperty("Password",Password);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(this.url , this.timeOut );
        Log.d("LabAuth", this.url);
        try {

            Object retObj = null;
            if (headers != null)
            {
                httpTransport.call(NAMESPACE+"Android_LabManagment_Authentication",soapEnvelope, headers);
            }
            else
            {
                httpTransport.call(NAMESPACE+"Android_LabManagment_Authentication",soapEnvelope);
            }
            // bodyIn holds either a SoapFault or the response SoapObject. A null body fails at
            // toString and ends in the catch.
            retObj = soapEnvelope.bodyIn;
            Log.d("LabAuth", retObj.toString());
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault)retObj;
                Exception ex =new Exception(fault.faultstring);
                if (this.eventHandler != null) {
                    this.eventHandler.FinishedWithException(ex);
                }
            }
            else{
                SoapObject result =(SoapObject)retObj;
                // The first property is the result object, read by Cls_LabUser.Parse. A reply with
                // no properties returns null without notifying the handler.
                if(result.getPropertyCount() > 0){
                    Object obj  = result.getProperty(0);

                    SoapObject j = (SoapObject) obj;
                    resultVariable.Parse(j);
                    return resultVariable;
                }
            }
        }
        catch (Exception e) {
            // Network errors, timeouts and failed casts of an unexpected reply all end here.
            // String.valueOf guards against a null message, which Log.d does not accept.
            Log.d("LabAuth", String.valueOf(e.getMessage()));

            if (this.eventHandler != null) {
                this.eventHandler.FinishedWithException(e);
            }
        }
        return null;
    }
}
