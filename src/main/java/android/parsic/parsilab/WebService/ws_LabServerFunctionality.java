/*
 * Wraps a set of SOAP 1.1 operations on one lab server behind blocking calls and AsyncTask-based
 * calls, all built with ksoap2. Each operation follows one shape. A blocking method builds an
 * envelope from its arguments and posts it to url within timeOut. It then turns the first child of
 * the response into a string, a boolean or one of the Vector_ wrapper types. A shorter overload
 * passes null headers, and an Async pair runs the blocking method off the UI thread and reports
 * through eventHandler. The fields url, timeOut and eventHandler are read by every call, and
 * faults or exceptions never escape a blocking method: they go to
 * eventHandler.FinishedWithException when a handler exists, and the method returns its fallback
 * value.
 */
package android.parsic.parsilab.WebService;

import android.os.AsyncTask;
import android.parsic.parsilab.Classes.Cls_RequestPreAdmit_Individualrequest;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.Vectors.VectorString;
import android.parsic.parsilab.Vectors.Vector_Panel;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_Options;
import android.parsic.parsilab.Vectors.Vector_Patient;
import android.parsic.parsilab.Vectors.Vector_RequestPreAdmit;
import android.parsic.parsilab.Vectors.Vector_SelfService_InternetQueueSchedule;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds the connection settings read by every request. They are read when a request is built, so
 * changing url or timeOut affects later requests, including async tasks that have not yet reached
 * doInBackground.
 */
public class ws_LabServerFunctionality
{
  public String NAMESPACE = "http://tempuri.org/";
  /**
   * Endpoint for every HttpTransportSE created below. It is empty by default, so the no-argument
   * and handler-only constructors need a later setUrl call before any request can reach a server.
   */
  public String url = "";
  /**
   * Default of 60*3*1000 = 180000 ms, three minutes, passed as the transport timeout. setTimeOut
   * and the four-argument constructor replace it with a value given in seconds.
   */
  public int timeOut = 60*3*1000; // milliseconds

  /**
   * Callback target shared by all operations. StartedRequest and EndedRequest bracket each async
   * call, Finished receives non-null results tagged with the operation name, and
   * FinishedWithException receives faults and errors from the blocking methods. It may be null
   * when only blocking methods are used.
   */
  public In_Services eventHandler;

  /**
   * Leaves url empty and eventHandler null, so it is usable only after setUrl, and only for the
   * blocking methods unless eventHandler is assigned directly.
   */
  public ws_LabServerFunctionality()
  {
  }

  /**
   * Sets the handler but not the url, which stays empty until setUrl is called.
   */
  public ws_LabServerFunctionality(In_Services eventHandler)
  {
    this.eventHandler = eventHandler;
  }

  public ws_LabServerFunctionality(In_Services eventHandler, String Address_Or_ServerURL)
  {
    this.eventHandler = eventHandler;
    this.url = Address_Or_ServerURL;
  }

  /**
   * The timeout here is in seconds and goes through setTimeOut, unlike the timeOut field, which
   * stores milliseconds.
   */
  public ws_LabServerFunctionality(In_Services eventHandler, String Address_Or_ServerURL, int timeout_In_Seconds)
  {
    this.eventHandler = eventHandler;
    this.url = Address_Or_ServerURL;
    this.setTimeOut(timeout_In_Seconds);
  }

  public void setTimeOut(int timeout_In_Seconds)
  {
    // Converts seconds to milliseconds, so 30 becomes 30000. The product is an int, so inputs
    // above 2147483 seconds overflow and wrap.
    this.timeOut = timeout_In_Seconds * 1000;
  }

  public void setUrl(String Address_Or_ServerURL)
  {
    this.url = Address_Or_ServerURL;
  }

  /**
   * Async entry without extra HTTP headers. This overload checks for a non-null eventHandler and
   * throws before any task starts, because every callback in the task dereferences the handler.
   */
  public void Android_ParsiLab_GetAdmitListByPhoneNumberAsync(final String userName, final String password, final String mobileNo) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    Android_ParsiLab_GetAdmitListByPhoneNumberAsync(userName, password, mobileNo, null);
  }

  /**
   * Runs the blocking call on an AsyncTask. This headers overload does not check eventHandler
   * itself, so a direct call needs the handler set beforehand.
   */
  public void Android_ParsiLab_GetAdmitListByPhoneNumberAsync(final String userName, final String password, final String mobileNo, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, Vector_Patient> task = new AsyncTask<Void, Void, Vector_Patient>()
    {
      @Override
      protected void onPreExecute()
      {
        // Runs on the UI thread before the background work begins, so the handler can show
        // progress first.
        eventHandler.StartedRequest();
      }

      @Override
      protected Vector_Patient doInBackground(Void... params)
      {
        // Runs on a worker thread. Faults and exceptions are reported by the blocking method from
        // this thread through FinishedWithException, before onPostExecute runs on the UI thread.
        return Android_ParsiLab_GetAdmitListByPhoneNumber(userName, password, mobileNo, headers);
      }

      @Override
      protected void onPostExecute(Vector_Patient result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        // A null result means a fault, an empty response or an exception that has already been
        // reported, so Finished fires only for a parsed list. The tag is the blocking method's
        // name, which lets one handler tell operations apart.
        if (result != null)
          eventHandler.Finished("Android_ParsiLab_GetAdmitListByPhoneNumber", result);
      }
    };

    // Each call creates and starts a new task, so overlapping calls each get their own
    // StartedRequest and EndedRequest pair.
    task.execute();
  }

  /**
   * Blocking variant without custom headers. It performs network I/O on the calling thread, so
   * Android requires it to run off the main thread.
   */
  public Vector_Patient Android_ParsiLab_GetAdmitListByPhoneNumber(String userName, String password, String mobileNo)
  {
    return Android_ParsiLab_GetAdmitListByPhoneNumber(userName, password, mobileNo, null);
  }

  public Vector_Patient Android_ParsiLab_GetAdmitListByPhoneNumber(String userName, String password, String mobileNo, List<HeaderProperty> headers)
  {
    // Builds a SOAP 1.1 envelope. implicitTypes omits xsi:type attributes on outgoing values, and
    // dotNet switches ksoap2 to the encoding style used by .NET-style services.
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    // The request element is named after the operation, and the properties added below are
    // serialized as its child elements in the order they are added.
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "Android_ParsiLab_GetAdmitListByPhoneNumber");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapReq.addProperty("MobileNo", mobileNo);
    soapEnvelope.setOutputSoapObject(soapReq);
    // Creates a new transport for each call, using url and timeOut as they are at this moment.
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      // The SOAPAction is the namespace followed by the operation name. When a headers list is
      // given, its entries are added to the HTTP request.
      if (headers != null)
        httpTransport.call("http://tempuri.org/Android_ParsiLab_GetAdmitListByPhoneNumber", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/Android_ParsiLab_GetAdmitListByPhoneNumber", soapEnvelope);

      // After the call, bodyIn holds the parsed response body: a SoapFault when the server
      // answered with a fault, otherwise a SoapObject.
      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        // Turns the fault text into an ordinary Exception for the handler. The method then falls
        // through to return null.
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        // An empty response has no children and leads to a null return without any handler call.
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // Takes the first child as the structured result and hands it to Vector_Patient to
          // parse. If that child is not a SoapObject, the cast throws and the catch below reports
          // it.
          SoapObject soapItem = (SoapObject) obj;
          return new Vector_Patient(soapItem);
        }
      }
    }
    catch (Exception e)
    {
      // Transport, parsing and cast errors all end here. The handler is told, the stack trace is
      // printed, and null is returned.
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    return null;
  }

  /**
   * Same async pattern as the admit-list call, for an operation whose result is a VectorString.
   */
  public void Android_ParsiLab_ResultConfirm_Base64JPGAsync(final String userName, final String password, final String admitID, final int app, final int jPGQuality) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    Android_ParsiLab_ResultConfirm_Base64JPGAsync(userName, password, admitID, app, jPGQuality, null);
  }

  public void Android_ParsiLab_ResultConfirm_Base64JPGAsync(final String userName, final String password, final String admitID, final int app, final int jPGQuality, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, VectorString> task = new AsyncTask<Void, Void, VectorString>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected VectorString doInBackground(Void... params)
      {
        return Android_ParsiLab_ResultConfirm_Base64JPG(userName, password, admitID, app, jPGQuality, headers);
      }

      @Override
      protected void onPostExecute(VectorString result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        // VectorString results reach Finished only when parsing succeeded, for the same reasons as
        // the admit-list wrapper.
        if (result != null)
          eventHandler.Finished("Android_ParsiLab_ResultConfirm_Base64JPG", result);
      }
    };

    task.execute();
  }

  public VectorString Android_ParsiLab_ResultConfirm_Base64JPG(String userName, String password, String admitID, int app, int jPGQuality)
  {
    return Android_ParsiLab_ResultConfirm_Base64JPG(userName, password, admitID, app, jPGQuality, null);
  }

  /**
   * app and jPGQuality are int properties, which ksoap2 writes as their decimal text inside the
   * request.
   */
  public VectorString Android_ParsiLab_ResultConfirm_Base64JPG(String userName, String password, String admitID, int app, int jPGQuality, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "Android_ParsiLab_ResultConfirm_Base64JPG");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapReq.addProperty("AdmitID", admitID);
    soapReq.addProperty("app", app);
    soapReq.addProperty("JPGQuality", jPGQuality);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/Android_ParsiLab_ResultConfirm_Base64JPG", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/Android_ParsiLab_ResultConfirm_Base64JPG", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // The first child must be a SoapObject; any other shape throws in the cast and is
          // reported through the catch.
          SoapObject soapItem = (SoapObject) obj;
          return new VectorString(soapItem);
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    return null;
  }

  public void Android_ParsiLab_ResultConfirm_Base64PDFAsync(final String userName, final String password, final String admitID, final int app) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    Android_ParsiLab_ResultConfirm_Base64PDFAsync(userName, password, admitID, app, null);
  }

  public void Android_ParsiLab_ResultConfirm_Base64PDFAsync(final String userName, final String password, final String admitID, final int app, final List<HeaderProperty> headers) throws Exception
  {
    // The result type is String, so Finished receives the text as returned, and null means
    // failure.
    AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected String doInBackground(Void... params)
      {
        return Android_ParsiLab_ResultConfirm_Base64PDF(userName, password, admitID, app, headers);
      }

      @Override
      protected void onPostExecute(String result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("Android_ParsiLab_ResultConfirm_Base64PDF", result);
      }
    };

    task.execute();
  }

  public String Android_ParsiLab_ResultConfirm_Base64PDF(String userName, String password, String admitID, int app)
  {
    return Android_ParsiLab_ResultConfirm_Base64PDF(userName, password, admitID, app, null);
  }

  /**
   * Returns the text of the first child as received. No Base64 decoding happens here, so callers
   * decode it themselves.
   */
  public String Android_ParsiLab_ResultConfirm_Base64PDF(String userName, String password, String admitID, int app, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "Android_ParsiLab_ResultConfirm_Base64PDF");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapReq.addProperty("AdmitID", admitID);
    soapReq.addProperty("app", app);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/Android_ParsiLab_ResultConfirm_Base64PDF", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/Android_ParsiLab_ResultConfirm_Base64PDF", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // getClass().equals matches SoapPrimitive exactly, not its subclasses. The primitive's
          // text form becomes the result.
          if (obj != null && obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            return soapPrimitive.toString();
          }
          else if (obj != null && obj instanceof java.lang.String)
          {
            return (String) obj;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    // Null covers faults, empty responses, children that are not text, and exceptions.
    return null;
  }

  public void TelegramBot_GetLabSamplingInformationAsync(final String userName, final String password) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    TelegramBot_GetLabSamplingInformationAsync(userName, password, null);
  }

  /**
   * Same async pattern; only the credentials are sent.
   */
  public void TelegramBot_GetLabSamplingInformationAsync(final String userName, final String password, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected String doInBackground(Void... params)
      {
        return TelegramBot_GetLabSamplingInformation(userName, password, headers);
      }

      @Override
      protected void onPostExecute(String result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("TelegramBot_GetLabSamplingInformation", result);
      }
    };

    task.execute();
  }

  public String TelegramBot_GetLabSamplingInformation(String userName, String password)
  {
    return TelegramBot_GetLabSamplingInformation(userName, password, null);
  }

  /**
   * Same text extraction as the PDF call, but every failure path ends with an empty string instead
   * of null.
   */
  public String TelegramBot_GetLabSamplingInformation(String userName, String password, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "TelegramBot_GetLabSamplingInformation");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/TelegramBot_GetLabSamplingInformation", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/TelegramBot_GetLabSamplingInformation", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          if (obj != null && obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            return soapPrimitive.toString();
          }
          else if (obj != null && obj instanceof java.lang.String)
          {
            return (String) obj;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    // Because of this empty-string fallback, the async wrapper's null check always passes.
    // Finished is called with "" on every failure path, in addition to any FinishedWithException
    // call made earlier.
    return "";
  }

  public void GetSajaOptionAsync(final String userName, final String password, final String str_OptionName) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    GetSajaOptionAsync(userName, password, str_OptionName, null);
  }

  public void GetSajaOptionAsync(final String userName, final String password, final String str_OptionName, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected String doInBackground(Void... params)
      {
        return GetSajaOption(userName, password, str_OptionName, headers);
      }

      @Override
      protected void onPostExecute(String result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        // GetSajaOption never returns null, so this branch always calls Finished, with an empty
        // string when the request failed.
        if (result != null)
          eventHandler.Finished("GetSajaOption", result);
      }
    };

    task.execute();
  }

  public String GetSajaOption(String userName, String password, String str_OptionName)
  {
    return GetSajaOption(userName, password, str_OptionName, null);
  }

  /**
   * Reads one named option. Uses the same text extraction and empty-string fallback as
   * TelegramBot_GetLabSamplingInformation.
   */
  public String GetSajaOption(String userName, String password, String str_OptionName, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "GetSajaOption");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    // The option name is sent as text exactly as given, with no trimming or validation here.
    soapReq.addProperty("Str_OptionName", str_OptionName);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/GetSajaOption", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/GetSajaOption", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          if (obj != null && obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            return soapPrimitive.toString();
          }
          else if (obj != null && obj instanceof java.lang.String)
          {
            return (String) obj;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    return "";
  }

  /**
   * Sends a Cls_RequestPreAdmit_Individualrequest object rather than text, which needs the type
   * mapping registered in the blocking method.
   */
  public void TelegramBot_RequestPreAdmitAsync(final String userName, final String password, final Cls_RequestPreAdmit_Individualrequest myRequestPreAdmit) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    TelegramBot_RequestPreAdmitAsync(userName, password, myRequestPreAdmit, null);
  }

  public void TelegramBot_RequestPreAdmitAsync(final String userName, final String password, final Cls_RequestPreAdmit_Individualrequest myRequestPreAdmit, final List<HeaderProperty> headers) throws Exception
  {
    // The Boolean type parameter boxes the blocking method's primitive boolean. So result is never
    // null, and Finished always fires, with false on any failure.
    AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected Boolean doInBackground(Void... params)
      {
        return TelegramBot_RequestPreAdmit(userName, password, myRequestPreAdmit, headers);
      }

      @Override
      protected void onPostExecute(Boolean result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("TelegramBot_RequestPreAdmit", result);
      }
    };

    task.execute();
  }

  public boolean TelegramBot_RequestPreAdmit(String userName, String password, Cls_RequestPreAdmit_Individualrequest myRequestPreAdmit)
  {
    return TelegramBot_RequestPreAdmit(userName, password, myRequestPreAdmit, null);
  }

  public boolean TelegramBot_RequestPreAdmit(String userName, String password, Cls_RequestPreAdmit_Individualrequest myRequestPreAdmit, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "TelegramBot_RequestPreAdmit");
    // Registers Cls_RequestPreAdmit_Individualrequest under the element name MyRequestPreAdmit in
    // the namespace, so the envelope can serialize the object property added below as that type.
    // The new instance exists only to obtain its class.
    soapEnvelope.addMapping("http://tempuri.org/", "MyRequestPreAdmit", new Cls_RequestPreAdmit_Individualrequest().getClass());
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    // This property name matches the mapping above; renaming one without the other breaks the link
    // between the element and its type.
    soapReq.addProperty("MyRequestPreAdmit", myRequestPreAdmit);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/TelegramBot_RequestPreAdmit", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/TelegramBot_RequestPreAdmit", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          if (obj != null && obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            // Text equal to "true", ignoring case, parses to true; any other text parses to false.
            return Boolean.parseBoolean(soapPrimitive.toString());
          }
          else if (obj != null && obj instanceof Boolean)
          {
            return (Boolean) obj;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    // Boolean.parseBoolean(null) is false. So faults, empty responses, unexpected child types and
    // exceptions all reach callers as a plain false, and only the handler calls tell them apart
    // from a real false answer.
    return Boolean.parseBoolean(null);
  }

  /**
   * Text-payload variant of the pre-admit request. The request arrives as a String, so the
   * blocking method registers no type mapping.
   */
  public void ParsiLab_RequestPreAdmitAsync(final String userName, final String password, final String myRequestPreAdmit) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    ParsiLab_RequestPreAdmitAsync(userName, password, myRequestPreAdmit, null);
  }

  public void ParsiLab_RequestPreAdmitAsync(final String userName, final String password, final String myRequestPreAdmit, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected Boolean doInBackground(Void... params)
      {
        // Returns a boxed boolean, so onPostExecute always calls Finished, just as in the
        // object-payload variant.
        return ParsiLab_RequestPreAdmit(userName, password, myRequestPreAdmit, headers);
      }

      @Override
      protected void onPostExecute(Boolean result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("ParsiLab_RequestPreAdmit", result);
      }
    };

    task.execute();
  }

  public boolean ParsiLab_RequestPreAdmit(String userName, String password, String myRequestPreAdmit)
  {
    return ParsiLab_RequestPreAdmit(userName, password, myRequestPreAdmit, null);
  }

  public boolean ParsiLab_RequestPreAdmit(String userName, String password, String myRequestPreAdmit, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_RequestPreAdmit");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    // The request is sent as a plain string property under the same element name the object
    // variant uses.
    soapReq.addProperty("MyRequestPreAdmit", myRequestPreAdmit);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/ParsiLab_RequestPreAdmit", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/ParsiLab_RequestPreAdmit", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          if (obj != null && obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            // Same parsing as the object variant: only text equal to true, ignoring case, gives
            // true.
            return Boolean.parseBoolean(soapPrimitive.toString());
          }
          else if (obj != null && obj instanceof Boolean)
          {
            return (Boolean) obj;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    // Falls back to false for every failure path, so a false return alone does not show whether
    // the server refused or the call failed.
    return Boolean.parseBoolean(null);
  }

  /**
   * Same null-handler guard as the other async entries; only the exception message differs.
   */
  public void Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserIDAsync(final String userName, final String password, final int ParsiLabUserID) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IEvents");

    Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserIDAsync(userName, password, ParsiLabUserID, null);
  }

  public void Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserIDAsync(final String userName, final String password, final int ParsiLabUserID, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, Vector_RequestPreAdmit> task = new AsyncTask<Void, Void, Vector_RequestPreAdmit>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected Vector_RequestPreAdmit doInBackground(Void... params)
      {
        return Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(userName, password, ParsiLabUserID, headers);
      }

      @Override
      protected void onPostExecute(Vector_RequestPreAdmit result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID", result);
      }
    };

    task.execute();
  }

  public Vector_RequestPreAdmit Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(String userName, String password, int ParsiLabUserID)
  {
    return Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(userName, password, ParsiLabUserID, null);
  }

  /**
   * ParsiLabUserID is an int property, written as decimal text in the request.
   */
  public Vector_RequestPreAdmit Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(String userName, String password, int ParsiLabUserID, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapReq.addProperty("ParsiLabUserID", ParsiLabUserID);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // The first child must be a SoapObject for Vector_RequestPreAdmit to parse; otherwise
          // the cast throws and the catch reports it.
          SoapObject soapItem = (SoapObject) obj;
          return new Vector_RequestPreAdmit(soapItem);
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    return null;
  }

  /**
   * FirstDate and LastDate are forwarded as text exactly as given; no date format is applied or
   * checked in this class.
   */
  public void SelfService_InternetQueue_GetScheduleAsync(final String userName, final String password, final String FirstDate, final String LastDate) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IEvents");

    SelfService_InternetQueue_GetScheduleAsync(userName, password, FirstDate, LastDate, null);
  }

  public void SelfService_InternetQueue_GetScheduleAsync(final String userName, final String password, final String FirstDate, final String LastDate, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, Vector_SelfService_InternetQueueSchedule> task = new AsyncTask<Void, Void, Vector_SelfService_InternetQueueSchedule>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected Vector_SelfService_InternetQueueSchedule doInBackground(Void... params)
      {
        return SelfService_InternetQueue_GetSchedule(userName, password, FirstDate, LastDate, headers);
      }

      @Override
      protected void onPostExecute(Vector_SelfService_InternetQueueSchedule result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        // Finished fires only when a schedule was parsed; the failure paths return null from the
        // blocking method.
        if (result != null)
          eventHandler.Finished("SelfService_InternetQueue_GetSchedule", result);
      }
    };

    task.execute();
  }

  public Vector_SelfService_InternetQueueSchedule SelfService_InternetQueue_GetSchedule(String userName, String password, String FirstDate, String LastDate)
  {
    return SelfService_InternetQueue_GetSchedule(userName, password, FirstDate, LastDate, null);
  }

  public Vector_SelfService_InternetQueueSchedule SelfService_InternetQueue_GetSchedule(String userName, String password, String FirstDate, String LastDate, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "SelfService_InternetQueue_GetSchedule");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    // Both dates go out as string properties, first date before last date, in the order added.
    soapReq.addProperty("FirstDate", FirstDate);
    soapReq.addProperty("LastDate", LastDate);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/SelfService_InternetQueue_GetSchedule", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/SelfService_InternetQueue_GetSchedule", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // Vector_SelfService_InternetQueueSchedule parses the first child; a non-object child is
          // reported through the catch.
          SoapObject soapItem = (SoapObject) obj;
          return new Vector_SelfService_InternetQueueSchedule(soapItem);
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    return null;
  }

  /**
   * Reservation call with nine business arguments. Source and VerifyMobile are boxed types, so
   * null can be passed and is forwarded to the request as-is.
   */
  public void SelfService_ReserveAInternetQueueAsync(final String userName, final String password, final Integer Source, final String AppointmentDate, final String PatientName, final String PatientFamily, final String NationalCode, final String Mobile, final Boolean VerifyMobile) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires IWsdl2CodeEvents");

    SelfService_ReserveAInternetQueueAsync(userName, password, Source, AppointmentDate, PatientName, PatientFamily, NationalCode, Mobile, VerifyMobile, null);
  }

  public void SelfService_ReserveAInternetQueueAsync(final String userName, final String password, final Integer Source, final String AppointmentDate, final String PatientName, final String PatientFamily, final String NationalCode, final String Mobile, final Boolean VerifyMobile, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected String doInBackground(Void... params)
      {
        // The result is text, so failure paths in the blocking method give an empty string, and
        // Finished still fires with it.
        return SelfService_ReserveAInternetQueue(userName, password, Source, AppointmentDate, PatientName, PatientFamily, NationalCode, Mobile, VerifyMobile, headers);
      }

      @Override
      protected void onPostExecute(String result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("SelfService_ReserveAInternetQueue", result);
      }
    };

    task.execute();
  }

  public String SelfService_ReserveAInternetQueue(String userName, String password, Integer Source, String AppointmentDate, String PatientName, String PatientFamily, String NationalCode, String Mobile, Boolean VerifyMobile)
  {
    return SelfService_ReserveAInternetQueue(userName, password, Source, AppointmentDate, PatientName, PatientFamily, NationalCode, Mobile, VerifyMobile, null);
  }

  public String SelfService_ReserveAInternetQueue(String userName, String password, Integer Source, String AppointmentDate, String PatientName, String PatientFamily, String NationalCode, String Mobile, Boolean VerifyMobile, List<HeaderProperty> headers)
  {
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "SelfService_ReserveAInternetQueue");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    // Adds the boxed Integer directly. The property order here fixes the element order in the
    // request: Source, then AppointmentDate, then the patient fields, then Mobile and
    // VerifyMobile.
    soapReq.addProperty("Source", Source);
    soapReq.addProperty("AppointmentDate", AppointmentDate);
    soapReq.addProperty("PatientName", PatientName);
    soapReq.addProperty("PatientFamily", PatientFamily);
    soapReq.addProperty("NationalCode", NationalCode);
    soapReq.addProperty("Mobile", Mobile);
    // Adds VerifyMobile as a Boolean property, passing through whatever value the caller gave.
    soapReq.addProperty("VerifyMobile", VerifyMobile);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/SelfService_ReserveAInternetQueue", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/SelfService_ReserveAInternetQueue", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          if (obj != null && obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            return soapPrimitive.toString();
          }
          else if (obj != null && obj instanceof java.lang.String)
          {
            return (String) obj;
          }
        }
      }
    }
    catch (Exception e)
    {
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);

      e.printStackTrace();
    }
    // Returns an empty string on every failure path, matching GetSajaOption; callers cannot tell a
    // failed call from an empty answer by the return value alone.
    return "";
  }

  /**
   * Same null-handler guard as the other async entries, with its own message text.
   */
  public void ParsiLab_GetSysOptionsAsync(final String userName, final String password) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires In_Services");

    ParsiLab_GetSysOptionsAsync(userName, password, null);
  }

  public void ParsiLab_GetSysOptionsAsync(final String userName, final String password, final List<HeaderProperty> headers) throws Exception
  {
    AsyncTask<Void, Void, Vector_ParsiLab_Options> task = new AsyncTask<Void, Void, Vector_ParsiLab_Options>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected Vector_ParsiLab_Options doInBackground(Void... params)
      {
        return ParsiLab_GetSysOptions(userName, password, headers);
      }

      @Override
      protected void onPostExecute(Vector_ParsiLab_Options result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        // Finished fires only with a parsed options object; a null result means the blocking call
        // already reported the problem or got an empty response.
        if (result != null)
          eventHandler.Finished("ParsiLab_GetSysOptions", result);
      }
    };

    task.execute();
  }

  public Vector_ParsiLab_Options ParsiLab_GetSysOptions(String userName, String password)
  {
    return ParsiLab_GetSysOptions(userName, password, null);
  }

  public Vector_ParsiLab_Options ParsiLab_GetSysOptions(String userName, String password, List<HeaderProperty> headers)
  {
    // When url is null, the handler receives an exception carrying a fixed message. Execution then
    // continues to the envelope-building lines below.
    if (url == null) {
      if (eventHandler != null)
        eventHandler.FinishedWithException(new Exception("آدرس سرور به درستی تنظیم نشده است"));
    }
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_GetSysOptions");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/ParsiLab_GetSysOptions", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/ParsiLab_GetSysOptions", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // The first child becomes a Vector_ParsiLab_Options; a non-object child throws in the
          // cast and is reported through the catch.
          SoapObject soapItem = (SoapObject) obj;
          return new Vector_ParsiLab_Options(soapItem);
        }
      }
    }
    catch (Exception e)
    {
      // The error goes only to the handler; no stack trace is printed. So without a handler, only
      // the null return signals the failure.
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);
    }
    return null;
  }

  public void ParsiLab_GetPanelsAsync(final String userName, final String password) throws Exception
  {
    if (eventHandler == null)
      throw new Exception("Async Methods Requires In_Services");

    ParsiLab_GetPanelsAsync(userName, password, null);
  }

  public void ParsiLab_GetPanelsAsync(final String userName, final String password, final List<HeaderProperty> headers) throws Exception
  {
    // Same async pattern as the options call, producing a Vector_Panel.
    AsyncTask<Void, Void, Vector_Panel> task = new AsyncTask<Void, Void, Vector_Panel>()
    {
      @Override
      protected void onPreExecute()
      {
        eventHandler.StartedRequest();
      }

      @Override
      protected Vector_Panel doInBackground(Void... params)
      {
        return ParsiLab_GetPanels(userName, password, headers);
      }

      @Override
      protected void onPostExecute(Vector_Panel result)
      {
        // using callback interface
        eventHandler.EndedRequest();
        if (result != null)
          eventHandler.Finished("ParsiLab_GetPanels", result);
      }
    };

    task.execute();
  }

  public Vector_Panel ParsiLab_GetPanels(String userName, String password)
  {
    return ParsiLab_GetPanels(userName, password, null);
  }

  public Vector_Panel ParsiLab_GetPanels(String userName, String password, List<HeaderProperty> headers)
  {
    // The same null-url check as ParsiLab_GetSysOptions: the handler is told, and execution
    // continues below.
    if (url == null) {
      if (eventHandler != null)
        eventHandler.FinishedWithException(new Exception("آدرس سرور به درستی تنظیم نشده است"));
    }
    SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    soapEnvelope.implicitTypes = true;
    soapEnvelope.dotNet = true;
    SoapObject soapReq = new SoapObject("http://tempuri.org/", "ParsiLab_GetPanels");
    soapReq.addProperty("UserName", userName);
    soapReq.addProperty("Password", password);
    soapEnvelope.setOutputSoapObject(soapReq);
    HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
    try
    {
      if (headers != null)
        httpTransport.call("http://tempuri.org/ParsiLab_GetPanels", soapEnvelope, headers);
      else
        httpTransport.call("http://tempuri.org/ParsiLab_GetPanels", soapEnvelope);

      Object retObj = soapEnvelope.bodyIn;
      if (retObj instanceof SoapFault)
      {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (eventHandler != null)
          eventHandler.FinishedWithException(ex);
      }
      else
      {
        SoapObject result = (SoapObject) retObj;
        if (result.getPropertyCount() > 0)
        {
          Object obj = result.getProperty(0);
          // The first child becomes a Vector_Panel; other shapes throw in the cast and are
          // reported through the catch.
          SoapObject soapItem = (SoapObject) obj;
          return new Vector_Panel(soapItem);
        }
      }
    }
    catch (Exception e)
    {
      // Reports only to the handler, with no stack trace, like ParsiLab_GetSysOptions. The method
      // then returns null.
      if (eventHandler != null)
        eventHandler.FinishedWithException(e);
    }
    return null;
  }
}
