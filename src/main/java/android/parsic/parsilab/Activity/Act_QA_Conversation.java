/*
 * Shows a question-and-answer conversation between the current user and the selected lab, and lets
 * the user send new messages to the lab. The user and lab come from the application object, or
 * from the launching intent when the application holds no user. Loading and sending go through
 * asynchronous web-service calls that take this activity as their listener. The results come back
 * in Finished, which tells the calls apart by method name. The message list and the last built
 * message are kept in fields between the request and its callback.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Adapter.Adp_QA_Conversation_RecyclerView;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_QAMessage;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.CustomControl.UC_EditText;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_QAMessage;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Acts as both the web-service listener (In_Services) and the list-click listener
 * (In_RecyclerList) for the conversation adapter.
 */
public class Act_QA_Conversation extends Activity implements In_Services,In_RecyclerList {
    Act_QA_Conversation MyThis;
    Toolbar MyToolbar;
    Dialog MyWaitingDialog;
    RecyclerView list;
    SwipeRefreshLayout mSwipeRefreshLayout;
    UC_EditText MyMessageText;
    ImageView MySendButton;
    /**
     * Null until the first list result arrives; it also stays null if the server returns no list.
     */
    Vector_ParsiLab_QAMessage MyMessageList;
    /**
     * Holds the message handed to the save call, so Finished can append this same object once the
     * server confirms it.
     */
    Cls_ParsiLab_QAMessage MyMessage;
    Cls_ParsiLab_User MyCurUser;
    /**
     * Set when the user and lab were read from intent extras; it changes what the back button
     * does.
     */
    Boolean CallFromNotification=false;
    Cls_AndroidLab MyLab;
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_qa_conversation);
        MyThis=this;
        // If the application has no current user, the lab read here is replaced on the next lines
        // by the one from the intent.
        MyLab=((apl_ParsicLabOnline) getApplicationContext()).getSelectedLab();
        MyCurUser=((apl_ParsicLabOnline) getApplicationContext()).getCurrentUser();
        // Both extras must be present when the activity is opened this way, because initialization
        // reads their ID fields right away.
        if (MyCurUser==null){
            // Opened from a notification: lab and user come with the intent
            Intent intent = getIntent();
            MyLab=(Cls_AndroidLab) intent.getSerializableExtra("CurrentLab");
            MyCurUser=(Cls_ParsiLab_User) intent.getSerializableExtra("ParsiLabUser");
            CallFromNotification=true;
        }
        initialization();
    }


    private void initialization(){
        /************************************ make toolbar *******************************************/
        MyToolbar=(Toolbar)findViewById(R.id.Tlb_QA_QuestionAnswer_Toolbar);
        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A normal launch returns to the previous screen. A notification launch first
                // stores the user on the application, then opens the patient control panel so the
                // app has a screen and user to go back to.
                if (!CallFromNotification)
                    finish();
                else{
                    apl_ParsicLabOnline mApp = (apl_ParsicLabOnline) getApplicationContext();
                    mApp.setUser(MyCurUser);
                    Intent MyIntent = new Intent(Act_QA_Conversation.this, Act_PatientControlPanel.class);
                    startActivity(MyIntent);
                    finish();
                }
            }
        });
        TextView Txt_ToolbarCaption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Txt_ToolbarCaption.setText("پرسش و پاسخ");
        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.QAMessageList_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshContent();
            }
        });
        list = (RecyclerView) findViewById(R.id.QA_MessageList_RecyclerView);
        MyMessageText=(UC_EditText) findViewById(R.id.Txt_Message);
        // Uses the text itself as a placeholder. Losing focus with an empty box puts the
        // placeholder back, and gaining focus clears it, so SendMessage has to treat that text as
        // empty.
        MyMessageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (MyMessageText.getText().toString().equals("")){
                        MyMessageText.setText("متن پیام");
                    }
                }else{
                    if (MyMessageText.getText().toString().equals("متن پیام")){
                        MyMessageText.setText("");
                    }
                }
            }
        });

        MySendButton=(ImageView)findViewById(R.id.Img_SendMessage);
        MySendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendMessage();
            }
        });
        // The first load starts as soon as the views are wired, so every field used by the
        // callbacks is set before any result can arrive.
        GetMessageList();
    }
    /**
     * Waits one second and then starts a new load. The spinner is stopped right after the request
     * starts, not when the result comes back. Any exception here is ignored.
     */
    public void RefreshContent() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetMessageList();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        } catch (Exception ex) {

        }
    }
    /**
     * Resets the background to white first, because Finished replaces it with a "no information"
     * image when a load fails or finds nothing. Without a connection it shows the internet-warning
     * dialog and sends no request. The web service reports back through StartedRequest, Finished
     * and FinishedWithException.
     */
    public void GetMessageList() {
        try {
            list.setBackgroundColor(getResources().getColor(R.color.white));
            if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                ws_ParsicServerFunctionality MyWebService = new ws_ParsicServerFunctionality(this, getString(R.string.wb_url), 30, context);
                MyWebService.ParsiLab_QA_GetMessageListByParsiLabUserIDAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), MyCurUser.prk_ParsiLabUser_AutoID, MyLab.prk_AndriodLab_AutoID);
            }
            else {
                final Dialog MyInternet_Warning = new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        } catch (Exception ex) {
            Cls_PublicDialog.ShowMessageDialog("دریافت لیست پیام ها", ex, 10000, context);
        }
    }

    /**
     * A valid message is built with direction ParsiLabUserToLab, an empty subject, and the local
     * date and time. It then goes to the save call, and the box is cleared only after the server
     * confirms.
     */
    public void SendMessage() {
        try {
            // Only whitespace or the placeholder text counts as empty here; the text is sent untrimmed.
            if (MyMessageText.getText().toString().trim().length() == 0 || MyMessageText.getText().toString().equals("متن پیام"))
                Cls_PublicDialog.ShowMessageDialog("متن پیام خالی است", "", 2000, context);
            else {
                if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                    MyMessage = new Cls_ParsiLab_QAMessage();
                    MyMessage.int_Direction = Cls_PublicEnums.QAMessageDirection.ParsiLabUserToLab;
                    MyMessage.str_Subject = "";
                    MyMessage.str_MessageBody = MyMessageText.getText().toString();
                    MyMessage.str_SendDate = Cls_ToolsFunction.GetLocalDate();
                    MyMessage.str_SendTime = Cls_ToolsFunction.GetLocalTime();
                    MyMessage.frk_ParsiLabUserID = MyCurUser.prk_ParsiLabUser_AutoID;
                    MyMessage.frk_LabID=MyLab.prk_AndriodLab_AutoID;
                    MyMessage.bit_VoiceNotification=false;
                    ws_ParsicServerFunctionality MyWebService = new ws_ParsicServerFunctionality(this, getString(R.string.wb_url), 30, context);
                    MyWebService.ParsiLab_QA_SaveNewQAMessageAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), MyMessage);

                }
                else {
                    final Dialog MyInternet_Warning = new Dialog(context);
                    MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                    TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                    Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            MyInternet_Warning.dismiss();
                        }
                    });
                    MyInternet_Warning.show();
                }
            }
        } catch (Exception ex) {
            Cls_PublicDialog.ShowMessageDialog("ارسال پیام", ex, 10000, context);
        }
    }

    /**
     * Builds a new adapter over the whole list on every call, so both a reload and a local append
     * redraw every item. Any error is ignored.
     */
    public void ShowInbox() {
        try {
            RecyclerView.Adapter adapter = new Adp_QA_Conversation_RecyclerView(MyMessageList,this,context);
            list.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager =  new LinearLayoutManager(this);
            list.setLayoutManager(mLayoutManager);
            list.setAdapter(adapter);
        } catch (Exception ex) {
        }
    }

    /**
     * Shows a title-less waiting dialog with a transparent background; Finished or
     * FinishedWithException closes it.
     */
    @Override
    public void StartedRequest() {
        try {
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        } catch (Exception ex) {

        }
    }

    @Override
    public void Finished(String _MethodName, Object _ReturnedObject) {
        try {
            MyWaitingDialog.dismiss();
            if (_MethodName == "ParsiLab_QA_GetMessageListByParsiLabUserID") {
                MyMessageList=(Vector_ParsiLab_QAMessage)_ReturnedObject;
                // A null result is treated as a load error, shown as the "no information"
                // background plus an error dialog.
                if (MyMessageList==null){
                    runOnUiThread(new Runnable() {
                        public void run() {
                            list.setBackgroundResource(R.drawable.parsilab_noinformation);;
                            Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری پیام ها خطا رخ داده است", 3000, context);
                        }
                    });
                }else{
                    // A non-empty list is shown as is. An empty list gets the same background as a
                    // failed load, but a different message.
                    if (MyMessageList.size() > 0) {
                        ShowInbox();
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                list.setBackgroundResource(R.drawable.parsilab_noinformation);;
                                Cls_PublicDialog.ShowMessageDialog("خطا", "متاسفانه پیامی یافت نشد", 3000, context);
                            }
                        });
                    }
                }
            }
            else if (_MethodName == "ParsiLab_QA_SaveNewQAMessage") {
                String MyRes=(String)_ReturnedObject;
                // Only the exact reply "#True#" counts as a successful save; any other string
                // shows the send-error dialog.
                if (MyRes.equals("#True#")){
                    // The message is appended locally instead of reloading from the server; a list
                    // that failed to load starts empty.
                    if (MyMessageList==null)
                        MyMessageList=new Vector_ParsiLab_QAMessage();
                    MyMessageList.add(MyMessage);
                    // Setting the text to empty while the box has focus leaves it blank; the
                    // placeholder comes back only when focus is lost.
                    MyMessageText.setText("");
                    ShowInbox();
                }
                else{
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در ارسال پیام رخ داده است. لطفا دوباره سعی کنید", 3000, context);
                }
            }
        } catch (Exception e) {
            // getMessage can return null, which Log.d rejects.
            Log.d("qa_debug",String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void FinishedWithException(Exception _Exception) {
        try {
            MyWaitingDialog.dismiss();
            runOnUiThread(new Runnable() {
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "در حال حاضر سرور قادر به سرویس دهی نیست لطفا دقایقی دیگر امتحان بفرمایید", 5000, context);
                }
            });
        }
        catch (Exception ex){

        }
    }

    @Override
    public void EndedRequest() {

    }

    @Override
    public void ItemClicked(int Pos) {
    }

    @Override
    public void MoreItemClicked(int Pos) {

    }
}
