/*
 * Calls a SOAP 1.1 web service through ksoap2, one remote operation per method group. Each
 * operation has a synchronous method that builds a SoapObject request, posts it to url within
 * timeOut, and turns the first child of the response element into a result object or a string.
 * Paired Async overloads run that synchronous method inside an AsyncTask and report through the
 * shared eventHandler: StartedRequest before the call, EndedRequest after it, then Finished with
 * the operation name when the result is non-null. A SoapFault body or a thrown exception goes to
 * FinishedWithException and yields null or an empty string. url, timeOut and eventHandler are
 * shared fields read at call time, so they must be set before a request starts.
 */
package android.parsic.parsilab.WebService;

import android.content.Context;
import android.os.AsyncTask;
import android.parsic.parsilab.Classes.Cls_AuthorizUserResponse;
import android.parsic.parsilab.Classes.Cls_ParsiLab_CheckVersion;
import android.parsic.parsilab.Classes.Cls_ParsiLab_QAMessage;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.Vectors.VectorInt32;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_QAMessage;
import android.parsic.parsilab.Vectors.Vector_PatientsLabInfo;
import android.parsic.parsilab.Vectors.Vector_TestInformation;
import android.util.Log;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * One instance carries url, timeOut and eventHandler for all of its requests. These are plain
 * public fields read each time a request is built, so changing them between calls retargets later
 * requests and leaves a request that is already running untouched.
 */
public class ws_ParsicServerFunctionality {

    public String NAMESPACE = "http://tempuri.org/";

    /**
     * Endpoint handed to every HttpTransportSE. It starts empty and is filled only by the
     * constructors that take a url or by setUrl, so an instance built without one needs setUrl
     * before any request can reach a server.
     */
    public String url ="";

    /**
     * Receives progress, results and errors. The short Async overloads throw when it is null. The
     * synchronous methods skip every report when it is null and leave the caller with only their
     * return value.
     */
    public In_Services eventHandler = null;
    /**
     * Transport timeout in milliseconds: 180 * 1000 = 180000 by default. Each request reads it
     * when it creates its transport, so a change applies to the next call and not to one already
     * running.
     */
    public int timeOut = 180 * 1000; // ms

    public Context Mycontext;

    /**
     * Leaves eventHandler null, url empty and timeOut at 180000 ms. url must be set before any
     * request, and eventHandler before any Async call.
     */
    public ws_ParsicServerFunctionality() {
        super();
    }

    /**
     * Keeps the empty url and the default timeout, so setUrl has to follow before a request can
     * reach a server.
     */
    public ws_ParsicServerFunctionality(In_Services eventHandler, Context Mycontext) {
        super();
        this.eventHandler = eventHandler;
        this.Mycontext = Mycontext;

    }

    /**
     * Routes the timeout through setTimeOut, so timeOutInSeconds is in seconds: 60 becomes 60000
     * ms.
     */
    public ws_ParsicServerFunctionality(In_Services eventHandler, String url, int timeOutInSeconds, Context Mycontext) {
        super();
        this.eventHandler = eventHandler;
        this.url = url;
        setTimeOut(timeOutInSeconds);
        this.Mycontext = Mycontext;

    }

    /**
     * Sets the handler and endpoint but leaves timeOut at the 180000 ms default.
     */
    public ws_ParsicServerFunctionality(In_Services eventHandler, String url, Context Mycontext) {
        super();
        this.eventHandler = eventHandler;
        this.url = url;

        this.Mycontext = Mycontext;

    }

    /**
     * Converts seconds to milliseconds with int arithmetic: 30 gives 30000 and 0 gives 0. Any
     * value above 2147483 seconds overflows and wraps to a wrong, possibly negative, number.
     */
    public void setTimeOut(int seconds) {
        timeOut = seconds * 1000;
    }

    /**
     * Takes effect from the next request, because every request reads url only when it creates its
     * transport.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Async, needs eventHandler
     */
    public void GetLabListAsync(final String userName, final String password) throws Exception {

        // Rejects a missing handler on the caller's thread before any task exists, because the
        // task callbacks below call eventHandler without checking it. A rejected call therefore
        // fires no callback at all, not even StartedRequest.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires In_Services");

        // A null headerList makes the synchronous method use the two-argument transport call, so
        // no extra HTTP headers are sent.
        GetLabListAsync(userName, password, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void GetLabListAsync(final String userName, final String password, final List<HeaderProperty> headerList) throws Exception {

        // Moves the blocking request off the main thread: onPreExecute and onPostExecute run on
        // the main thread and doInBackground on a worker. A fresh anonymous task is created for
        // every call, since an AsyncTask instance can be executed only once.
        new AsyncTask<Void, Void, Vector_AndroidLab>() {
            @Override
            protected void onPreExecute() {
                // This overload has no null check of its own. When it is called directly with a
                // null eventHandler, a NullPointerException is thrown out of execute() before the
                // request is sent.
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_AndroidLab doInBackground(Void... params) {
                // The synchronous method reports any fault or exception through
                // FinishedWithException on this worker thread, not the main thread, and the task
                // then receives null.
                return GetLabList(userName, password, headerList);
            }

            @Override
            protected void onPostExecute(Vector_AndroidLab result) {
                // EndedRequest follows StartedRequest on every task that completes, whether it
                // succeeded or failed, so this is the place to undo whatever StartedRequest set
                // up.
                eventHandler.EndedRequest();
                // Finished is called only for a non-null result and carries the operation name as
                // its tag, which is how one handler tells the responses of this class apart. A
                // failed or empty lab list ends with EndedRequest alone.
                if (result != null)
                    eventHandler.Finished("GetLabList", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_AndroidLab}
     */
    public Vector_AndroidLab GetLabList(String userName, String password) {
        // Overload without HTTP headers. Its results and error reporting are those of the overload
        // below.
        return this.GetLabList(userName, password, null);
    }

    /**
     * Blocks until the server answers or timeOut expires, so it belongs on a worker thread. Sends
     * UserName and Password and wraps the first child of the response element in a
     * Vector_AndroidLab. Returns null in three cases: a SoapFault body or a thrown exception, both
     * reported to eventHandler when one is set, and a response element with no children, which is
     * reported to nobody.
     */
    public Vector_AndroidLab GetLabList(String userName, String password, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off the request elements, and dotNet switches
        // ksoap2 to the encoding that .NET services expect. Every request in this class sets the
        // same pair before adding properties.
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        // The namespace and element name identify the operation in the body. The SOAPAction passed
        // to call below is the same namespace followed by the same name, and every method keeps
        // these two strings in step by hand.
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "GetLabList");
        // Property names are the server's parameter names and keep their exact case. Properties
        // are written in the order they are added.
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapEnvelope.setOutputSoapObject(soapReq);

        // Each call builds its own transport from the url and timeOut values current at this
        // moment. timeOut is in milliseconds and is 180000 unless changed.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            // headerList adds HTTP headers to this one request only. With null, the two-argument
            // call is used, which sends only the transport's own headers.
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/GetLabList", soapEnvelope,
                        headerList);
            } else {
                httpTransport.call("http://tempuri.org/GetLabList", soapEnvelope);
            }

            // After call returns, bodyIn holds the parsed body: a SoapFault when the server
            // answered with a fault, otherwise the response element as a SoapObject.
            Object retObj = soapEnvelope.bodyIn;
            // The fault test must come first, because a SoapFault is not a SoapObject and the cast
            // in the else branch would throw on it.
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                // Only faultstring is carried into the new Exception, so the fault code and detail
                // are dropped. The method then falls through to return null.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                // The result is taken by position, not by name, so it must be the first child of
                // the response element. A first child that is not a SoapObject makes the cast
                // throw, and the catch below reports that like any network error.
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_AndroidLab(j);
                }
            }
        } catch (Exception e) {
            // Transport, parsing and cast failures all arrive here. Each is reported when a
            // handler is set, printed to the error stream, and followed by the null return.
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        } // try

        // A synchronous caller sees the same null for a fault, an exception and an empty response.
        // Only eventHandler can separate the first two from the third, which it never hears about.
        return null;
    }


    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_GetParsiLabUserVLabInfoAsync(final String userName, final String password, final int parsiLab_UserID) throws Exception {

        // Like every short Async overload, this one throws a checked Exception for a missing
        // handler, so callers must catch or declare Exception even when a handler is always set.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_GetParsiLabUserVLabInfoAsync(userName, password, parsiLab_UserID, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_GetParsiLabUserVLabInfoAsync(final String userName, final String password, final int parsiLab_UserID, final List<HeaderProperty> headerList) throws Exception {

        // Uses the same result type as the GetLabList task, so a shared handler separates the two
        // only by the operation name given to Finished.
        new AsyncTask<Void, Void, Vector_AndroidLab>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_AndroidLab doInBackground(Void... params) {
                // parsiLab_UserID is a captured primitive, so the request uses the value passed in
                // even if the caller's variable changes while the task waits to run.
                return ParsiLab_Patient_GetParsiLabUserVLabInfo(userName, password, parsiLab_UserID, headerList);
            }

            @Override
            protected void onPostExecute(Vector_AndroidLab result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_GetParsiLabUserVLabInfo", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_AndroidLab}
     */
    public Vector_AndroidLab ParsiLab_Patient_GetParsiLabUserVLabInfo(String userName, String password, int parsiLab_UserID) {
        return this.ParsiLab_Patient_GetParsiLabUserVLabInfo(userName, password, parsiLab_UserID, null);
    }

    /**
     * Handles the request and response the same way as GetLabList, with one extra int parameter,
     * ParsiLab_UserID. The first response child is parsed by the same Vector_AndroidLab class, and
     * an empty response again returns null without any handler call.
     */
    public Vector_AndroidLab ParsiLab_Patient_GetParsiLabUserVLabInfo(String userName, String password, int parsiLab_UserID, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_GetParsiLabUserVLabInfo");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        // The int is autoboxed to Integer, which ksoap2 writes as decimal text: 305 becomes the
        // element text 305.
        soapReq.addProperty("ParsiLab_UserID", parsiLab_UserID);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_GetParsiLabUserVLabInfo", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_GetParsiLabUserVLabInfo", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_AndroidLab(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void UserAuthenticationAsync(final String userName, final String password, final String MAC, final String LabGUID,
                                        final String AppVer) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        UserAuthenticationAsync(userName, password, MAC, LabGUID, AppVer, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void UserAuthenticationAsync(final String userName, final String password, final String MAC, final String LabGUID,
                                        final String AppVer, final List<HeaderProperty> headerList) throws Exception {

        // The task yields a Cls_AuthorizUserResponse, which onPostExecute forwards to Finished
        // under the name UserAuthentication only when the synchronous call produced one.
        new AsyncTask<Void, Void, Cls_AuthorizUserResponse>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_AuthorizUserResponse doInBackground(Void... params) {
                // MAC, LabGUID and AppVer are passed through unchanged. This class neither formats
                // nor validates them.
                return UserAuthentication(userName, password, MAC, LabGUID, AppVer, headerList);
            }

            @Override
            protected void onPostExecute(Cls_AuthorizUserResponse result) {
                // EndedRequest runs before Finished, so a handler reacting to Finished can assume
                // the end-of-request notice has already been delivered.
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("UserAuthentication", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Cls_AuthorizUserResponse}
     */
    public Cls_AuthorizUserResponse UserAuthentication(String userName, String password, String MAC, String LabGUID, String AppVer) {
        return this.UserAuthentication(userName, password, MAC, LabGUID, AppVer, null);
    }

    /**
     * Sends five strings (UserName, Password, MAC, LabGUID and AppVer) and wraps the first
     * response child in a Cls_AuthorizUserResponse. Unlike the other operations, it also logs the
     * parsed response body and the caught exception's message under the wsdebug tag.
     */
    public Cls_AuthorizUserResponse UserAuthentication(String userName, String password, String MAC, String LabGUID, String AppVer, List<HeaderProperty> headerList) {

        if (url == null && eventHandler != null){
            eventHandler.FinishedWithException(new Exception("آدرس سرور به درستی تنظیم نشده است"));}
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;

        SoapObject soapReq = new SoapObject("http://tempuri.org/", "UserAuthentication");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("MAC", MAC);
        soapReq.addProperty("LabGUID", LabGUID);
        soapReq.addProperty("AppVer", AppVer);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/UserAuthentication", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/UserAuthentication", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            // Logs the body before the fault test, so a SoapFault response is logged too, through
            // its toString.
            Log.d("wsdebug", retObj.toString() );
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    // Returns as soon as the first child is parsed. A response element with no
                    // children falls through to the null return with nothing reported.
                    return new Cls_AuthorizUserResponse(j);
                }
            }
        } catch (Exception e) {
            Log.d("wsdebug", e.getMessage());
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_AuthenticationAsync(final String userName, final String password, final String user_PhoneNumber, final String user_Password) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_AuthenticationAsync(userName, password, user_PhoneNumber, user_Password, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_AuthenticationAsync(final String userName, final String password, final String user_PhoneNumber, final String user_Password, final List<HeaderProperty> headerList) throws Exception {

        // The result is a Cls_ParsiLab_User, the same type the registration operations return, so
        // the handler must use the operation name to know which request produced it.
        new AsyncTask<Void, Void, Cls_ParsiLab_User>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_ParsiLab_User doInBackground(Void... params) {
                return ParsiLab_Patient_Authentication(userName, password, user_PhoneNumber, user_Password, headerList);
            }

            @Override
            protected void onPostExecute(Cls_ParsiLab_User result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_Authentication", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Cls_ParsiLab_User}
     */
    public Cls_ParsiLab_User ParsiLab_Patient_Authentication(String userName, String password, String user_PhoneNumber, String user_Password) {
        return this.ParsiLab_Patient_Authentication(userName, password, user_PhoneNumber, user_Password, null);
    }

    /**
     * Sends the UserName/Password pair every operation carries plus User_PhoneNumber and
     * User_Password, and builds a Cls_ParsiLab_User from the first response child. Null means a
     * fault, an exception or an empty response.
     */
    public Cls_ParsiLab_User ParsiLab_Patient_Authentication(String userName, String password, String user_PhoneNumber, String user_Password, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_Authentication");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("User_PhoneNumber", user_PhoneNumber);
        soapReq.addProperty("User_Password", user_Password);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_Authentication", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_Authentication", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Cls_ParsiLab_User(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_UserRegisterationAsync(final String userName, final String password, final String str_UserFirstName, final String str_UserLastName, final String str_UserNationalNum, final String str_UserMobileNum, final String str_UserEmail, final String str_UserPassword, final Cls_PublicEnums.UserType int_UserType) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        // All nine arguments, including the enum, are forwarded unchanged. The enum is converted
        // to text only inside the synchronous method.
        ParsiLab_Patient_UserRegisterationAsync(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_UserRegisterationAsync(final String userName, final String password, final String str_UserFirstName, final String str_UserLastName, final String str_UserNationalNum, final String str_UserMobileNum, final String str_UserEmail, final String str_UserPassword, final Cls_PublicEnums.UserType int_UserType, final List<HeaderProperty> headerList) throws Exception {

        // The task captures nine final parameters and the header list, and the request is built
        // from them exactly as they were passed.
        new AsyncTask<Void, Void, Cls_ParsiLab_User>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_ParsiLab_User doInBackground(Void... params) {
                return ParsiLab_Patient_UserRegisteration(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, headerList);
            }

            @Override
            protected void onPostExecute(Cls_ParsiLab_User result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_UserRegisteration", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Cls_ParsiLab_User}
     */
    public Cls_ParsiLab_User ParsiLab_Patient_UserRegisteration(String userName, String password, String str_UserFirstName, String str_UserLastName, String str_UserNationalNum, String str_UserMobileNum, String str_UserEmail, String str_UserPassword, Cls_PublicEnums.UserType int_UserType) {
        return this.ParsiLab_Patient_UserRegisteration(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, null);
    }

    /**
     * Sends six account strings and the user type after the common credentials, and returns a
     * Cls_ParsiLab_User built from the first response child. The request is built before the try
     * block, so an exception while building it reaches the caller instead of eventHandler.
     */
    public Cls_ParsiLab_User ParsiLab_Patient_UserRegisteration(String userName, String password, String str_UserFirstName, String str_UserLastName, String str_UserNationalNum, String str_UserMobileNum, String str_UserEmail, String str_UserPassword, Cls_PublicEnums.UserType int_UserType, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_UserRegisteration");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("Str_UserFirstName", str_UserFirstName);
        soapReq.addProperty("Str_UserLastName", str_UserLastName);
        soapReq.addProperty("Str_UserNationalNum", str_UserNationalNum);
        soapReq.addProperty("Str_UserMobileNum", str_UserMobileNum);
        soapReq.addProperty("Str_UserEmail", str_UserEmail);
        soapReq.addProperty("Str_UserPassword", str_UserPassword);
        // The enum goes over the wire as its toString text, not as a number. A null int_UserType
        // throws NullPointerException here, outside the try, so on the Async path it escapes
        // doInBackground instead of reaching FinishedWithException.
        soapReq.addProperty("Int_UserType", int_UserType.toString());
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisteration", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisteration", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Cls_ParsiLab_User(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_UserRegisterationVer2Async(final String userName, final String password, final String str_UserFirstName, final String str_UserLastName, final String str_UserNationalNum, final String str_UserMobileNum, final String str_UserEmail, final String str_UserPassword, final Cls_PublicEnums.UserType int_UserType, final String str_NezamPezeshki) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_UserRegisterationVer2Async(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, str_NezamPezeshki, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_UserRegisterationVer2Async(final String userName, final String password, final String str_UserFirstName, final String str_UserLastName, final String str_UserNationalNum, final String str_UserMobileNum, final String str_UserEmail, final String str_UserPassword, final Cls_PublicEnums.UserType int_UserType, final String str_NezamPezeshki, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Cls_ParsiLab_User>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_ParsiLab_User doInBackground(Void... params) {
                return ParsiLab_Patient_UserRegisterationVer2(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, str_NezamPezeshki, headerList);
            }

            @Override
            protected void onPostExecute(Cls_ParsiLab_User result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_UserRegisterationVer2", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Cls_ParsiLab_User}
     */
    public Cls_ParsiLab_User ParsiLab_Patient_UserRegisterationVer2(String userName, String password, String str_UserFirstName, String str_UserLastName, String str_UserNationalNum, String str_UserMobileNum, String str_UserEmail, String str_UserPassword, Cls_PublicEnums.UserType int_UserType, String str_NezamPezeshki) {
        return this.ParsiLab_Patient_UserRegisterationVer2(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, str_NezamPezeshki, null);
    }

    /**
     * Identical to ParsiLab_Patient_UserRegisteration apart from Str_NezamPezeshki, which is added
     * last. The element name and SOAPAction both carry the Ver2 suffix, so this method calls a
     * different server operation from the unsuffixed one.
     */
    public Cls_ParsiLab_User ParsiLab_Patient_UserRegisterationVer2(String userName, String password, String str_UserFirstName, String str_UserLastName, String str_UserNationalNum, String str_UserMobileNum, String str_UserEmail, String str_UserPassword, Cls_PublicEnums.UserType int_UserType, String str_NezamPezeshki, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_UserRegisterationVer2");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("Str_UserFirstName", str_UserFirstName);
        soapReq.addProperty("Str_UserLastName", str_UserLastName);
        soapReq.addProperty("Str_UserNationalNum", str_UserNationalNum);
        soapReq.addProperty("Str_UserMobileNum", str_UserMobileNum);
        soapReq.addProperty("Str_UserEmail", str_UserEmail);
        soapReq.addProperty("Str_UserPassword", str_UserPassword);
        soapReq.addProperty("Int_UserType", int_UserType.toString());
        // A null str_NezamPezeshki is added like any other string. Nothing in this method requires
        // it to be present.
        soapReq.addProperty("Str_NezamPezeshki", str_NezamPezeshki);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisterationVer2", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisterationVer2", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Cls_ParsiLab_User(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_UserRegisterationVer3Async(final String userName, final String password, final String str_UserFirstName, final String str_UserLastName, final String str_UserNationalNum, final String str_UserMobileNum, final String str_UserEmail, final String str_UserPassword, final Cls_PublicEnums.UserType int_UserType, final String str_NezamPezeshki, final String Str_NationalCardBase64, final String Str_NezampezeshkiBase64) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_UserRegisterationVer3Async(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, str_NezamPezeshki, Str_NationalCardBase64, Str_NezampezeshkiBase64, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_UserRegisterationVer3Async(final String userName, final String password, final String str_UserFirstName, final String str_UserLastName, final String str_UserNationalNum, final String str_UserMobileNum, final String str_UserEmail, final String str_UserPassword, final Cls_PublicEnums.UserType int_UserType, final String str_NezamPezeshki, final String Str_NationalCardBase64, final String Str_NezampezeshkiBase64, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Cls_ParsiLab_User>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_ParsiLab_User doInBackground(Void... params) {
                return ParsiLab_Patient_UserRegisterationVer3(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, str_NezamPezeshki, Str_NationalCardBase64, Str_NezampezeshkiBase64, headerList);
            }

            @Override
            protected void onPostExecute(Cls_ParsiLab_User result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_UserRegisterationVer3", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Cls_ParsiLab_User}
     */
    public Cls_ParsiLab_User ParsiLab_Patient_UserRegisterationVer3(String userName, String password, String str_UserFirstName, String str_UserLastName, String str_UserNationalNum, String str_UserMobileNum, String str_UserEmail, String str_UserPassword, Cls_PublicEnums.UserType int_UserType, String str_NezamPezeshki, String Str_NationalCardBase64, String Str_NezampezeshkiBase64) {
        return this.ParsiLab_Patient_UserRegisterationVer3(userName, password, str_UserFirstName, str_UserLastName, str_UserNationalNum, str_UserMobileNum, str_UserEmail, str_UserPassword, int_UserType, str_NezamPezeshki, Str_NationalCardBase64, Str_NezampezeshkiBase64, null);
    }

    /**
     * Extends the Ver2 fields with Str_NationalCardBase64 and Str_NezampezeshkiBase64. They are
     * added as plain string properties, so any encoding is the caller's job. They travel in the
     * same request body under the same timeOut as the short fields, so a long payload must be sent
     * within that one limit.
     */
    public Cls_ParsiLab_User ParsiLab_Patient_UserRegisterationVer3(String userName, String password, String str_UserFirstName, String str_UserLastName, String str_UserNationalNum, String str_UserMobileNum, String str_UserEmail, String str_UserPassword, Cls_PublicEnums.UserType int_UserType, String str_NezamPezeshki, String Str_NationalCardBase64, String Str_NezampezeshkiBase64, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_UserRegisterationVer3");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("Str_UserFirstName", str_UserFirstName);
        soapReq.addProperty("Str_UserLastName", str_UserLastName);
        soapReq.addProperty("Str_UserNationalNum", str_UserNationalNum);
        soapReq.addProperty("Str_UserMobileNum", str_UserMobileNum);
        soapReq.addProperty("Str_UserEmail", str_UserEmail);
        soapReq.addProperty("Str_UserPassword", str_UserPassword);
        soapReq.addProperty("Int_UserType", int_UserType.toString());
        soapReq.addProperty("Str_NezamPezeshki", str_NezamPezeshki);
        soapReq.addProperty("Str_NationalCardBase64", Str_NationalCardBase64);
        soapReq.addProperty("Str_NezampezeshkiBase64", Str_NezampezeshkiBase64);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisterationVer3", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisterationVer3", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Cls_ParsiLab_User(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_UserRegisteration_DoctorDetailsAsync(final String userName, final String password, final String str_UserMobileNum, final String str_UserPassword, final Integer Prk_ParsiLabUser_AutoID, final String Str_NationalCardBase64, final String Str_NezampezeshkiBase64) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        // The boxed Integer ID is passed on as it is. A null value is detected only when the
        // synchronous method converts it to text.
        ParsiLab_Patient_UserRegisteration_DoctorDetailsAsync(userName, password, str_UserMobileNum, str_UserPassword, Prk_ParsiLabUser_AutoID, Str_NationalCardBase64, Str_NezampezeshkiBase64, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_UserRegisteration_DoctorDetailsAsync(final String userName, final String password, final String str_UserMobileNum, final String str_UserPassword, final Integer Prk_ParsiLabUser_AutoID, final String Str_NationalCardBase64, final String Str_NezampezeshkiBase64, final List<HeaderProperty> headerList) throws Exception {

        // String tasks differ from the object tasks in onPostExecute. The synchronous method
        // returns an empty string on failure, never null, so the non-null test passes and Finished
        // is called even after FinishedWithException has been reported.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return ParsiLab_Patient_UserRegisteration_DoctorDetails(userName, password, str_UserMobileNum, str_UserPassword, Prk_ParsiLabUser_AutoID, Str_NationalCardBase64, Str_NezampezeshkiBase64, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.EndedRequest();
                // For this operation, Finished therefore also receives the empty failure result. A
                // handler must check the text, not just whether Finished arrived.
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_UserRegisteration_DoctorDetails", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {String}
     */
    public String ParsiLab_Patient_UserRegisteration_DoctorDetails(String userName, String password, String str_UserMobileNum, String str_UserPassword, Integer Prk_ParsiLabUser_AutoID, String Str_NationalCardBase64, String Str_NezampezeshkiBase64) {
        return this.ParsiLab_Patient_UserRegisteration_DoctorDetails(userName, password, str_UserMobileNum, str_UserPassword, Prk_ParsiLabUser_AutoID, Str_NationalCardBase64, Str_NezampezeshkiBase64, null);
    }

    /**
     * Sends the common credentials, mobile number, password, the integer ID as text, and the two
     * document strings, then returns the server's string answer. An empty string stands for a
     * fault, an exception, a response with no children, or a first child of some other type.
     */
    public String ParsiLab_Patient_UserRegisteration_DoctorDetails(String userName, String password, String str_UserMobileNum, String str_UserPassword, Integer Prk_ParsiLabUser_AutoID, String Str_NationalCardBase64, String Str_NezampezeshkiBase64, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_UserRegisteration_DoctorDetails");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("Str_UserMobileNum", str_UserMobileNum);
        soapReq.addProperty("Str_UserPassword", str_UserPassword);
        // Integer.toString turns the ID into text (17 becomes 17), so the server receives a string
        // element. A null Prk_ParsiLabUser_AutoID throws NullPointerException here, before the
        // try, and escapes to the caller.
        soapReq.addProperty("Prk_ParsiLabUser_AutoID", Prk_ParsiLabUser_AutoID.toString());
        soapReq.addProperty("Str_NationalCardBase64", Str_NationalCardBase64);
        soapReq.addProperty("Str_NezampezeshkiBase64", Str_NezampezeshkiBase64);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisteration_DoctorDetails", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_UserRegisteration_DoctorDetails", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // getClass().equals is an exact-class test, so a subclass of SoapPrimitive
                    // skips this branch and, failing the String test as well, ends at the empty
                    // return. A SoapPrimitive's toString yields its text value.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        // Returning an empty string rather than null spares callers a NullPointerException, but it
        // makes a genuinely empty answer from the server indistinguishable from failure.
        return "";
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_GenerateAuthCodeAsync(final String userName, final String password, final String user_PhoneNumber) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_GenerateAuthCodeAsync(userName, password, user_PhoneNumber, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_GenerateAuthCodeAsync(final String userName, final String password, final String user_PhoneNumber, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return ParsiLab_Patient_GenerateAuthCode(userName, password, user_PhoneNumber, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.EndedRequest();
                // Fires even when the call failed, carrying an empty string, because the
                // synchronous method never returns null.
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_GenerateAuthCode", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {String}
     */
    public String ParsiLab_Patient_GenerateAuthCode(String userName, String password, String user_PhoneNumber) {
        return this.ParsiLab_Patient_GenerateAuthCode(userName, password, user_PhoneNumber, null);
    }

    /**
     * Sends only the common credentials and user_PhoneNumber. The reply is whatever text the
     * server puts in the first child of its response, and nothing here parses it further.
     */
    public String ParsiLab_Patient_GenerateAuthCode(String userName, String password, String user_PhoneNumber, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_GenerateAuthCode");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("User_PhoneNumber", user_PhoneNumber);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_GenerateAuthCode", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_GenerateAuthCode", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_SaveParsiLabUserVLabInfoAsync(final String userName, final String password, final int parsiLab_UserID, final VectorInt32 labIDList) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_SaveParsiLabUserVLabInfoAsync(userName, password, parsiLab_UserID, labIDList, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_SaveParsiLabUserVLabInfoAsync(final String userName, final String password, final int parsiLab_UserID, final VectorInt32 labIDList, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Both the user ID and the lab ID list are captured as passed. The list reference
                // is not copied, so changes the caller makes to that object before the task runs
                // are seen by the request.
                return ParsiLab_Patient_SaveParsiLabUserVLabInfo(userName, password, parsiLab_UserID, labIDList, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_SaveParsiLabUserVLabInfo", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {String}
     */
    public String ParsiLab_Patient_SaveParsiLabUserVLabInfo(String userName, String password, int parsiLab_UserID, VectorInt32 labIDList) {
        return this.ParsiLab_Patient_SaveParsiLabUserVLabInfo(userName, password, parsiLab_UserID, labIDList, null);
    }

    /**
     * Sends the user ID and a VectorInt32 of lab IDs in one request and returns the server's text
     * reply. Returns an empty string on a fault, an exception or an empty response.
     */
    public String ParsiLab_Patient_SaveParsiLabUserVLabInfo(String userName, String password, int parsiLab_UserID, VectorInt32 labIDList, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_SaveParsiLabUserVLabInfo");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("ParsiLab_UserID", parsiLab_UserID);
        // Added as an object rather than as text, so how the IDs appear in the request is decided
        // by VectorInt32 and ksoap2's serialization. An empty list still adds the LabIDList
        // property.
        soapReq.addProperty("LabIDList", labIDList);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_SaveParsiLabUserVLabInfo", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_SaveParsiLabUserVLabInfo", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_CheckSoftwareVersionAsync(final String userName, final String password, final String currentVersion) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_CheckSoftwareVersionAsync(userName, password, currentVersion, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_CheckSoftwareVersionAsync(final String userName, final String password, final String currentVersion, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Cls_ParsiLab_CheckVersion>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Cls_ParsiLab_CheckVersion doInBackground(Void... params) {
                return ParsiLab_Patient_CheckSoftwareVersion(userName, password, currentVersion, headerList);
            }

            @Override
            protected void onPostExecute(Cls_ParsiLab_CheckVersion result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_CheckSoftwareVersion", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Cls_ParsiLab_CheckVersion}
     */
    public Cls_ParsiLab_CheckVersion ParsiLab_Patient_CheckSoftwareVersion(String userName, String password, String currentVersion) {
        return this.ParsiLab_Patient_CheckSoftwareVersion(userName, password, currentVersion, null);
    }

    /**
     * Sends currentVersion as a string and builds a Cls_ParsiLab_CheckVersion from the first
     * response child. This method makes no version comparison; it only sends the request and
     * parses the reply.
     */
    public Cls_ParsiLab_CheckVersion ParsiLab_Patient_CheckSoftwareVersion(String userName, String password, String currentVersion, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_CheckSoftwareVersion");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("CurrentVersion", currentVersion);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_CheckSoftwareVersion", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_CheckSoftwareVersion", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Cls_ParsiLab_CheckVersion(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void GenerateRemoteAuthentication2Async(final String userName, final String password, final int admitID, final int app, final int labID, final String aPIToken, final String ver, final String computerName, final String iP, final int remoteType) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        GenerateRemoteAuthentication2Async(userName, password, admitID, app, labID, aPIToken, ver, computerName, iP, remoteType, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void GenerateRemoteAuthentication2Async(final String userName, final String password, final int admitID, final int app, final int labID, final String aPIToken, final String ver, final String computerName, final String iP, final int remoteType, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // Ten values are forwarded in the order of the synchronous signature, and none of
                // the ints or strings is validated before the request.
                return GenerateRemoteAuthentication2(userName, password, admitID, app, labID, aPIToken, ver, computerName, iP, remoteType, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("GenerateRemoteAuthentication2", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {String}
     */
    public String GenerateRemoteAuthentication2(String userName, String password, int admitID, int app, int labID, String aPIToken, String ver, String computerName, String iP, int remoteType) {
        return this.GenerateRemoteAuthentication2(userName, password, admitID, app, labID, aPIToken, ver, computerName, iP, remoteType, null);
    }

    /**
     * Sends the credentials, four ints (AdmitID, App, LabID, RemoteType) and the strings APIToken,
     * Ver, ComputerName and IP in that order. Returns the server's text reply, or an empty string
     * on any failure.
     */
    public String GenerateRemoteAuthentication2(String userName, String password, int admitID, int app, int labID, String aPIToken, String ver, String computerName, String iP, int remoteType, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "GenerateRemoteAuthentication2");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        // The ints are autoboxed and written as decimal text, so an admitID of 1200 becomes 1200.
        // Unlike the boxed Integer ID in DoctorDetails, these primitives cannot be null.
        soapReq.addProperty("AdmitID", admitID);
        soapReq.addProperty("App", app);
        soapReq.addProperty("LabID", labID);
        soapReq.addProperty("APIToken", aPIToken);
        soapReq.addProperty("Ver", ver);
        soapReq.addProperty("ComputerName", computerName);
        soapReq.addProperty("IP", iP);
        soapReq.addProperty("RemoteType", remoteType);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/GenerateRemoteAuthentication2", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/GenerateRemoteAuthentication2", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_ChangePasswordAsync(final String userName, final String password, final String str_UserName, final String str_NewPassword) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_ChangePasswordAsync(userName, password, str_UserName, str_NewPassword, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_ChangePasswordAsync(final String userName, final String password, final String str_UserName, final String str_NewPassword, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return ParsiLab_Patient_ChangePassword(userName, password, str_UserName, str_NewPassword, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_ChangePassword", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {String}
     */
    public String ParsiLab_Patient_ChangePassword(String userName, String password, String str_UserName, String str_NewPassword) {
        return this.ParsiLab_Patient_ChangePassword(userName, password, str_UserName, str_NewPassword, null);
    }

    /**
     * Besides the UserName/Password pair every call sends, Str_UserName and Str_NewPassword go as
     * separate properties. The return is the server's text or an empty string, and the two cannot
     * be told apart if the server itself answers with empty text.
     */
    public String ParsiLab_Patient_ChangePassword(String userName, String password, String str_UserName, String str_NewPassword, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_ChangePassword");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("Str_UserName", str_UserName);
        soapReq.addProperty("Str_NewPassword", str_NewPassword);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_ChangePassword", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_ChangePassword", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_QA_GetMessageListByParsiLabUserIDAsync(final String userName, final String password, final int parsiLabUserID, final int labID) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_QA_GetMessageListByParsiLabUserIDAsync(userName, password, parsiLabUserID, labID, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_QA_GetMessageListByParsiLabUserIDAsync(final String userName, final String password, final int parsiLabUserID, final int labID, final List<HeaderProperty> headerList) throws Exception {

        // Vector_ParsiLab_QAMessage is the result type of all three message-list operations, so
        // the name given to Finished is what separates them.
        new AsyncTask<Void, Void, Vector_ParsiLab_QAMessage>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_ParsiLab_QAMessage doInBackground(Void... params) {
                return ParsiLab_QA_GetMessageListByParsiLabUserID(userName, password, parsiLabUserID, labID, headerList);
            }

            @Override
            protected void onPostExecute(Vector_ParsiLab_QAMessage result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_QA_GetMessageListByParsiLabUserID", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_ParsiLab_QAMessage}
     */
    public Vector_ParsiLab_QAMessage ParsiLab_QA_GetMessageListByParsiLabUserID(String userName, String password, int parsiLabUserID, int labID) {
        return this.ParsiLab_QA_GetMessageListByParsiLabUserID(userName, password, parsiLabUserID, labID, null);
    }

    /**
     * Filters by parsiLabUserID and labID, both ints, and builds a Vector_ParsiLab_QAMessage from
     * the first response child. A null return means a fault, an exception or an empty response.
     */
    public Vector_ParsiLab_QAMessage ParsiLab_QA_GetMessageListByParsiLabUserID(String userName, String password, int parsiLabUserID, int labID, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_QA_GetMessageListByParsiLabUserID");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("ParsiLabUserID", parsiLabUserID);
        soapReq.addProperty("LabID", labID);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_GetMessageListByParsiLabUserID", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_GetMessageListByParsiLabUserID", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_ParsiLab_QAMessage(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessageAsync(final String userName, final String password, final int parsiLabUserID) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessageAsync(userName, password, parsiLabUserID, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessageAsync(final String userName, final String password, final int parsiLabUserID, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Vector_ParsiLab_QAMessage>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_ParsiLab_QAMessage doInBackground(Void... params) {
                return ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(userName, password, parsiLabUserID, headerList);
            }

            @Override
            protected void onPostExecute(Vector_ParsiLab_QAMessage result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_ParsiLab_QAMessage}
     */
    public Vector_ParsiLab_QAMessage ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(String userName, String password, int parsiLabUserID) {
        return this.ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(userName, password, parsiLabUserID, null);
    }

    /**
     * Takes only the user ID, with no lab ID, and returns the same message vector type. As
     * elsewhere, the result is read from the first child of the response element.
     */
    public Vector_ParsiLab_QAMessage ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(String userName, String password, int parsiLabUserID, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("ParsiLabUserID", parsiLabUserID);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_ParsiLab_QAMessage(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_QA_GetMessageListByLabIDAsync(final String userName, final String password, final int labID, final String str_FirstDate, final String str_LastDate) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_QA_GetMessageListByLabIDAsync(userName, password, labID, str_FirstDate, str_LastDate, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_QA_GetMessageListByLabIDAsync(final String userName, final String password, final int labID, final String str_FirstDate, final String str_LastDate, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Vector_ParsiLab_QAMessage>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_ParsiLab_QAMessage doInBackground(Void... params) {
                return ParsiLab_QA_GetMessageListByLabID(userName, password, labID, str_FirstDate, str_LastDate, headerList);
            }

            @Override
            protected void onPostExecute(Vector_ParsiLab_QAMessage result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_QA_GetMessageListByLabID", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_ParsiLab_QAMessage}
     */
    public Vector_ParsiLab_QAMessage ParsiLab_QA_GetMessageListByLabID(String userName, String password, int labID, String str_FirstDate, String str_LastDate) {
        return this.ParsiLab_QA_GetMessageListByLabID(userName, password, labID, str_FirstDate, str_LastDate, null);
    }

    /**
     * Filters by labID and a date range given as two strings. Nothing here parses or orders the
     * dates, so their format, and whether the first precedes the last, are up to the caller and
     * the server.
     */
    public Vector_ParsiLab_QAMessage ParsiLab_QA_GetMessageListByLabID(String userName, String password, int labID, String str_FirstDate, String str_LastDate, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_QA_GetMessageListByLabID");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("LabID", labID);
        soapReq.addProperty("Str_FirstDate", str_FirstDate);
        soapReq.addProperty("Str_LastDate", str_LastDate);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_GetMessageListByLabID", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_GetMessageListByLabID", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_ParsiLab_QAMessage(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_QA_SaveNewQAMessageAsync(final String userName, final String password, final Cls_ParsiLab_QAMessage myMessage) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_QA_SaveNewQAMessageAsync(userName, password, myMessage, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_QA_SaveNewQAMessageAsync(final String userName, final String password, final Cls_ParsiLab_QAMessage myMessage, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return ParsiLab_QA_SaveNewQAMessage(userName, password, myMessage, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_QA_SaveNewQAMessage", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {String}
     */
    public String ParsiLab_QA_SaveNewQAMessage(String userName, String password, Cls_ParsiLab_QAMessage myMessage) {
        return this.ParsiLab_QA_SaveNewQAMessage(userName, password, myMessage, null);
    }

    /**
     * Sends a whole Cls_ParsiLab_QAMessage as a complex property and returns the server's text
     * reply, or an empty string on any failure.
     */
    public String ParsiLab_QA_SaveNewQAMessage(String userName, String password, Cls_ParsiLab_QAMessage myMessage, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_QA_SaveNewQAMessage");

        // Registers Cls_ParsiLab_QAMessage under the MyMessage name in the tempuri namespace, so
        // the envelope knows the type when writing the MyMessage property. A throwaway instance is
        // created just to obtain its class, which requires a no-argument constructor.
        soapEnvelope.addMapping("http://tempuri.org/", "MyMessage", new Cls_ParsiLab_QAMessage().getClass());

        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        // Added by reference. Its fields are read during serialization inside call, not at this
        // line.
        soapReq.addProperty("MyMessage", myMessage);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_SaveNewQAMessage", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_QA_SaveNewQAMessage", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return "";
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_GetTestInformationListAsync(final String userName, final String password) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_GetTestInformationListAsync(userName, password, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_GetTestInformationListAsync(final String userName, final String password, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Vector_TestInformation>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_TestInformation doInBackground(Void... params) {
                return ParsiLab_GetTestInformationList(userName, password, headerList);
            }

            @Override
            protected void onPostExecute(Vector_TestInformation result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_GetTestInformationList", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_TestInformation}
     */
    public Vector_TestInformation ParsiLab_GetTestInformationList(String userName, String password) {
        return this.ParsiLab_GetTestInformationList(userName, password, null);
    }

    /**
     * Needs only the common credentials and builds a Vector_TestInformation from the first
     * response child. Returns null on a fault, an exception or an empty response.
     */
    public Vector_TestInformation ParsiLab_GetTestInformationList(String userName, String password, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_GetTestInformationList");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_GetTestInformationList", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_GetTestInformationList", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_TestInformation(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

    /**
     * Async, needs eventHandler
     */
    public void ParsiLab_Patient_GetPatientsLabsAsync(final String userName, final String password, final String NationalOrMobileNum) throws Exception {

        if (eventHandler == null)
            throw new Exception("Async Methods Requires IEvents");

        ParsiLab_Patient_GetPatientsLabsAsync(userName, password, NationalOrMobileNum, null);
    }

    /**
     * Async, needs eventHandler, (with headerList)
     */
    public void ParsiLab_Patient_GetPatientsLabsAsync(final String userName, final String password, final String NationalOrMobileNum, final List<HeaderProperty> headerList) throws Exception {

        new AsyncTask<Void, Void, Vector_PatientsLabInfo>() {
            @Override
            protected void onPreExecute() {
                eventHandler.StartedRequest();
            }

            @Override
            protected Vector_PatientsLabInfo doInBackground(Void... params) {
                return ParsiLab_Patient_GetPatientsLabs(userName, password, NationalOrMobileNum, headerList);
            }

            @Override
            protected void onPostExecute(Vector_PatientsLabInfo result) {
                eventHandler.EndedRequest();
                if (result != null)
                    eventHandler.Finished("ParsiLab_Patient_GetPatientsLabs", result);
            }
        }.execute();

    }

    /**
     * Sync, returns {Vector_PatientsLabInfo}
     */
    public Vector_PatientsLabInfo ParsiLab_Patient_GetPatientsLabs(String userName, String password, String NationalOrMobileNum) {
        return this.ParsiLab_Patient_GetPatientsLabs(userName, password, NationalOrMobileNum, null);
    }

    /**
     * Sends one string, NationalOrMobileNum, after the credentials and builds a
     * Vector_PatientsLabInfo from the first response child. No check here decides which kind of
     * number the string holds; it goes to the server unchanged.
     */
    public Vector_PatientsLabInfo ParsiLab_Patient_GetPatientsLabs(String userName, String password, String NationalOrMobileNum, List<HeaderProperty> headerList) {
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_Patient_GetPatientsLabs");
        soapReq.addProperty("UserName", userName);
        soapReq.addProperty("Password", password);
        soapReq.addProperty("NationalOrMobileNum", NationalOrMobileNum);
        soapEnvelope.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try {
            if (headerList != null) {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_GetPatientsLabs", soapEnvelope, headerList);
            } else {
                httpTransport.call("http://tempuri.org/ParsiLab_Patient_GetPatientsLabs", soapEnvelope);
            }

            Object retObj = soapEnvelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    return new Vector_PatientsLabInfo(j);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FinishedWithException(e);

            e.printStackTrace();
        }

        return null;
    }

    ;

}
