/*
 * Runs the screen where the signed-in user books an internet appointment at the selected lab. On
 * creation it fills the name, family, national code and mobile fields from the current user and
 * asks the lab's web service for the schedule. Web calls report back through the In_Services
 * callbacks on this activity: StartedRequest shows a waiting dialog, Finished dispatches on the
 * method name, and FinishedWithException shows an error and then closes the screen. The register
 * button validates the fields and opens a Persian date picker limited to the schedule days. The
 * picked date is converted to Gregorian and sent as a reservation, and the reply shows either a
 * tracking-code dialog or an error. MyScheduleList is written by Finished and read by
 * SetAppointment, and MyWaitingDialog is created in StartedRequest and dismissed by both finishing
 * callbacks.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.ParsicPersianCalendar;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_SelfService_InternetQueueSchedule;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import ir.talsazo.persianmaterialdatetimepicker.date.DatePickerDialog;
import ir.talsazo.persianmaterialdatetimepicker.utils.PersianCalendar;

/**
 * Implements In_Services for the web-service callbacks and In_RecyclerList, whose item callbacks
 * are left empty here.
 */
public class Act_ReserveInternetQueue extends Activity implements In_Services, In_RecyclerList {

    /**
     * Holds the activity as a Context so the anonymous listeners and dialogs below can reach it
     * without qualifying this.
     */
    final Context context = this;
    /**
     * The same instance, passed to the web service as its callback target and used for toasts
     * inside listeners.
     */
    Act_ReserveInternetQueue MyThis;
    Cls_AndroidLab MyLab;
    Cls_ParsiLab_User MyCurUser;
    PersianCalendar MyCalendar;
    Toolbar MyToolbar;
    Dialog MyWaitingDialog;
    /**
     * Stays null until the schedule reply arrives; if register is pressed before then,
     * SetAppointment throws on size() and its catch swallows it, so nothing opens.
     */
    Vector_SelfService_InternetQueueSchedule MyScheduleList;
    /**
     * Each field has a value view, a caption view whose colour turns to the error colour on
     * failure, and a hint view that shows the error text.
     */
    UC_TextView Txt_FirstName, Txt_FamilyName, Txt_NationalNum, Txt_MobileNum;
    UC_TextView Txt_FirstNameCaption, Txt_FamilyCaption, Txt_NationalNumCaption, Txt_MobileNumCaption;
    UC_TextView Txt_FirstNameHint, Txt_FamilyHint, Txt_NationalNumHint, Txt_MobileNumHint;
    TextView Btn_SetAppointment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_reserveinternetqueue);
        MyThis = this;
        // Lab and user come from the application object; if the user is null, the first use at the
        // prefill step throws and the catch in initialization shows the load-error toast.
        MyLab = ((apl_ParsicLabOnline) getApplicationContext()).getSelectedLab();
        MyCurUser = ((apl_ParsicLabOnline) getApplicationContext()).getCurrentUser();
        // Must run after setContentView because it looks up views in that layout.
        initialization();
    }

    private void initialization() {
        try {
            MyCalendar = new PersianCalendar();
            MyToolbar = (Toolbar) findViewById(R.id.tlb_InternetQueue);
            ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
            Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            TextView Txt_ToolbarTitle = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
            Txt_ToolbarTitle.setText("نوبت دهی اینترنتی");

            Txt_FirstName = (UC_TextView) findViewById(R.id.InternetQueue_Name_Value);
            Txt_FamilyName = (UC_TextView) findViewById(R.id.InternetQueue_Family_Value);
            Txt_NationalNum = (UC_TextView) findViewById(R.id.InternetQueue_NationalCode_Value);
            Txt_MobileNum = (UC_TextView) findViewById(R.id.InternetQueue_Mobile_Value);
            Txt_FirstNameCaption = (UC_TextView) findViewById(R.id.InternetQueue_Name_Caption);
            Txt_FamilyCaption = (UC_TextView) findViewById(R.id.InternetQueue_Family_Caption);
            Txt_NationalNumCaption = (UC_TextView) findViewById(R.id.InternetQueue_NationalCode_Caption);
            Txt_MobileNumCaption = (UC_TextView) findViewById(R.id.InternetQueue_Mobile_Caption);
            Txt_FirstNameHint = (UC_TextView) findViewById(R.id.InternetQueue_Name_hint);
            Txt_FamilyHint = (UC_TextView) findViewById(R.id.InternetQueue_Family_hint);
            Txt_NationalNumHint = (UC_TextView) findViewById(R.id.InternetQueue_NationalCode_hint);
            Txt_MobileNumHint = (UC_TextView) findViewById(R.id.InternetQueue_Mobile_hint);
            // The view is cast to Button but stored as a TextView, which Button extends.
            Btn_SetAppointment = (Button) findViewById(R.id.ReserveInternetQueue_Register);
            Btn_SetAppointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The date picker opens only when every validation check passes.
                    if (CheckValidation()) SetAppointment();
                }
            });

            // The fields are prefilled from the stored user, and CheckValidation later reads these
            // same views.
            Txt_FirstName.setText(MyCurUser.str_UserFirstName);
            Txt_FamilyName.setText(MyCurUser.str_UserLastName);
            Txt_NationalNum.setText(MyCurUser.str_UserNationalNum);
            Txt_MobileNum.setText(MyCurUser.str_UserMobileNum);
            // Called last, once all views are bound; its result arrives asynchronously in
            // Finished.
            GetSchedule();

        } catch (Exception ex) {
            Toast.makeText(this, "خطا در بارگذاری اطلاعات", Toast.LENGTH_LONG).show();
        }
    }

    private void GetSchedule() {
        try {
            String FirstDate = Cls_ToolsFunction.GetLocalDate();
            // The range runs from the local date to GetLocalDate(2) and is passed to the server as
            // two strings.
            String LastDate = Cls_ToolsFunction.GetLocalDate(2);
            ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(MyThis, MyLab.serviceURL, 30);
            // Asynchronous call; this activity receives StartedRequest and then Finished under
            // "SelfService_InternetQueue_GetSchedule", or FinishedWithException.
            MyWebService.SelfService_InternetQueue_GetScheduleAsync(getString(R.string.wb_user), getString(R.string.wb_password), FirstDate, LastDate);

        } catch (Exception ex) {
        }
    }

    // Converts the schedule's Shamsi dates ("yyyy/mm/dd") into calendar days the picker allows
    private PersianCalendar[] SetselectableDays(PersianCalendar[] selectableDays) {
        try {

            // Fills the caller's array in place, one entry per schedule item; if a date fails to
            // parse, the loop stops there and the remaining slots stay null.
            for (int i = 0; i < MyScheduleList.size(); i++) {
                String[] separated = MyScheduleList.get(i).ShamsiAppointmentDate.trim().split("/");
                int year = Integer.valueOf(separated[0]);
                int month = Integer.valueOf(separated[1]);
                int day = Integer.valueOf(separated[2]);
                selectableDays[i] = new PersianCalendar();
                // The picker's months are zero-based, so a month part of 7 in "yyyy/mm/dd" becomes
                // index 6.
                selectableDays[i].setPersianDate(year, month - 1, day);
            }
        } catch (Exception ex) {
        }

        // Returns the same array instance it received.
        return selectableDays;
    }

    private void SetAppointment() {
        try {
            // Sized to the schedule so SetselectableDays has exactly one slot per schedule day.
            PersianCalendar[] selectableDays = new PersianCalendar[MyScheduleList.size()];
            selectableDays = SetselectableDays(selectableDays);

            // The picker opens on today's Persian date, taken from MyCalendar when the screen was
            // initialised.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, so 1 is added for display only; the raw value
                    // goes to SaveInternetQueue.
                    Toast.makeText(MyThis, "تاریخ انتخابی: " + year + "/" + (monthOfYear + 1) + "/" + dayOfMonth, Toast.LENGTH_SHORT).show();
                    SaveInternetQueue(year, monthOfYear, dayOfMonth);
                }
            }, MyCalendar.getPersianYear(), MyCalendar.getPersianMonth(), MyCalendar.getPersianDay());
            datePickerDialog.setThemeDark(false);
            // Only the schedule days can be picked; all other days are disabled.
            datePickerDialog.setSelectableDays(selectableDays);

            // Shown through the platform fragment manager under the tag "tpd".
            datePickerDialog.show(getFragmentManager(), "tpd");
        } catch (Exception ex) {
        }

    }

    /**
     * The checks are nested, so the first failure stops the rest and later fields keep whatever
     * hint state they had before. The order is first name, family name and national code as
     * non-empty, then mobile non-empty, mobile format, and national-code length. Returns true only
     * when all of them pass.
     */
    private boolean CheckValidation() {
        boolean res = false;

        // The empty checks trim the text, but the later length checks use the untrimmed text, so a
        // padded value can pass one and fail the other.
        if (Txt_FirstName.getText().toString().trim().length() == 0) {
            Txt_FirstNameHint.setText("*: جهت ثبت نام ، ورود نام الزامی است");
            Txt_FirstNameHint.setVisibility(View.VISIBLE);
            Txt_FirstNameCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
        } else {
            Txt_FirstNameHint.setText("");
            Txt_FirstNameHint.setVisibility(View.INVISIBLE);
            Txt_FirstNameCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

            if (Txt_FamilyName.getText().toString().trim().length() == 0) {
                Txt_FamilyHint.setText("*: جهت ثبت نام ، ورود نام خانوادگی الزامی است");
                Txt_FamilyHint.setVisibility(View.VISIBLE);
                Txt_FamilyCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
            } else {
                Txt_FamilyHint.setText("");
                Txt_FamilyHint.setVisibility(View.INVISIBLE);
                Txt_FamilyCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

                if (Txt_NationalNum.getText().toString().trim().length() == 0) {
                    Txt_NationalNumHint.setText("*: جهت ثبت نام ، ورود کد ملی الزامی است");
                    Txt_NationalNumHint.setVisibility(View.VISIBLE);
                    Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                } else {
                    Txt_NationalNumHint.setText("");
                    Txt_NationalNumHint.setVisibility(View.INVISIBLE);
                    Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

                    if (Txt_MobileNum.getText().toString().trim().length() == 0) {
                        Txt_MobileNumHint.setText("*: جهت ثبت نام ، ورود شماره موبایل الزامی است");
                        Txt_MobileNumHint.setVisibility(View.VISIBLE);
                        Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                    } else {
                        Txt_MobileNumHint.setText("");
                        Txt_MobileNumHint.setVisibility(View.INVISIBLE);
                        Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

                        // Requires exactly 11 characters starting with "09"; for example,
                        // 09121234567 passes and 0912123456, at 10 characters, fails. The
                        // characters are not checked to be digits.
                        if (Txt_MobileNum.getText().toString().length() != 11 || !Txt_MobileNum.getText().toString().startsWith("09")) {
                            Txt_MobileNumHint.setText("شماره موبایل وارد شده اشتباه است لطفا به این فرمت وارد نمایید 09121234567");
                            Txt_MobileNumHint.setVisibility(View.VISIBLE);
                            Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                        } else {

                            Txt_MobileNumHint.setText("");
                            Txt_MobileNumHint.setVisibility(View.INVISIBLE);
                            Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

                            // Accepts a national code of exactly 10 or exactly 12 characters; any
                            // other length shows the error.
                            if (Txt_NationalNum.getText().toString().length() != 10 && Txt_NationalNum.getText().toString().length() != 12) {
                                Txt_NationalNumHint.setText("کد ملی وارد شده صحیح نمی باشد");
                                Txt_NationalNumHint.setVisibility(View.VISIBLE);
                                Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                            } else {
                                Txt_NationalNumHint.setText("");
                                Txt_NationalNumHint.setVisibility(View.INVISIBLE);
                                Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                                // The only place res becomes true.
                                res = true;
                            }
                        }
                    }
                }
            }
        }

        return res;
    }

    /**
     * Receives the picker's Persian year, zero-based month and day, converts them to Gregorian,
     * and submits the reservation with the four field values.
     */
    private void SaveInternetQueue(int _year, int _monthOfYear, int _dayOfMonth) {
        try {

            // The picked Persian date is sent to the server as a Gregorian "yyyy/m/d" string
            ParsicPersianCalendar MyCal = new ParsicPersianCalendar();

            // Adds 1 to the zero-based picker month before handing it to the Jalali setter.
            MyCal.setPersainCalendarWithJalali(_year, _monthOfYear + 1, _dayOfMonth);
            // Must run before reading _gregorianCalendar so the Gregorian fields reflect the
            // Persian date just set.
            MyCal.syncGregorianWithPersianCalendar();
            // Calendar.MONTH is zero-based, so 1 is added; parts are not zero-padded, so month 3
            // and day 5 give "yyyy/3/5".
            String MyAppointmentDate = String.valueOf(MyCal._gregorianCalendar.get(Calendar.YEAR)) + "/" +
                    String.valueOf(MyCal._gregorianCalendar.get(Calendar.MONTH) + 1) + "/" +
                    String.valueOf(MyCal._gregorianCalendar.get(Calendar.DAY_OF_MONTH));

            ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(MyThis, MyLab.serviceURL, 30);
            // The reply comes back through Finished under the method name
            // "SelfService_ReserveAInternetQueue".
            MyWebService.SelfService_ReserveAInternetQueueAsync(getString(R.string.wb_user), getString(R.string.wb_password), 2, MyAppointmentDate, Txt_FirstName.getText().toString(), Txt_FamilyName.getText().toString(),
                    Txt_NationalNum.getText().toString(), Txt_MobileNum.getText().toString(), true);

        } catch (Exception ex) {
        }
    }

    @Override
    public void StartedRequest() {
        try {
            // A new dialog is built for each request and replaces the field, so the finishing
            // callbacks dismiss only the most recent one.
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // A transparent window background leaves only the layout's own content visible.
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        } catch (Exception ex) {
        }
    }

    @Override
    public void Finished(String methodName, Object Data) {
        try {
            // If StartedRequest never ran, MyWaitingDialog is null; the throw is caught below and
            // logged, and none of the handling runs.
            MyWaitingDialog.dismiss();

            // Dispatches on the web method name; any other name is ignored after the dialog is
            // dismissed.
            if (methodName == "SelfService_InternetQueue_GetSchedule") {
                // A null result marks a failed fetch, an empty list means there are no bookable
                // days, and a non-empty list is simply kept for the picker.
                MyScheduleList = (Vector_SelfService_InternetQueueSchedule) Data;
                if (MyScheduleList == null) {
                    // The error message and the delayed close are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در دریافت روزهای کاری آزمایشگاه. لطفا دقایقی دیگر سعی نمایید", 3000, context);
                            // Closes the screen 3010 ms later, just after the 3000 ms passed to
                            // the message dialog.
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 3010);
                        }
                    });
                } else if (MyScheduleList.size() == 0) {
                    // An empty schedule leaves nothing to pick, so the screen shows a message and
                    // then closes, following the same timing as the null case.
                    Cls_PublicDialog.ShowMessageDialog("خطا", "در 2 ماه آینده امکان نوبت دهی اینترنتی در این آزمایشگاه وجود ندارد و یا آزمایشگاه چنین سرویسی ارائه نمی دهد. لطفا با آزمایشگاه تماس بفرمایید", 3000, context);
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 3010);
                }
            } else if (methodName == "SelfService_ReserveAInternetQueue") {
                // A null reply makes equals throw, and the outer catch only logs it.
                String Mytext = (String) Data;
                // An empty reply is treated as a failed save.
                if (Mytext.equals("")) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "متاسفانه خطایی در ثبت اطلاعات رخ داده است. لطفا با آزمایشگاه تماس بفرمایید", 6000, context);
                } else {
                    // A reply containing '#' carries the tracking code of the saved reservation
                    if (Mytext.contains("#")) {
                        final Dialog MyDialog = new Dialog(context);
                        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        MyDialog.setContentView(R.layout.dlg_internetqueue_savesucessfully);
                        TextView Txt_UserMessage_Title = (TextView) MyDialog.findViewById(R.id.UserMessage_Title);
                        TextView Btn_UserMessage_OkButton = (TextView) MyDialog.findViewById(R.id.UserMessage_OkButton);
                        // Every '#' is stripped to leave the tracking code, so a reply of "#12345"
                        // shows 12345.
                        Txt_UserMessage_Title.setText("ثبت موفق، کد رهگیری: " + Mytext.replace("#",""));
                        Btn_UserMessage_OkButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // OK closes both the success dialog and the activity.
                                MyDialog.dismiss();
                                finish();
                            }
                        });
                        // The success dialog stays open until OK is pressed; it has no timed
                        // close.
                        MyDialog.show();
                    } else {
                        // Any other non-empty reply is shown as the server's own error text.
                        Cls_PublicDialog.ShowMessageDialog("خطا", Mytext, 6000, context);
                    }
                }
            }

        } catch (Exception ex) {
            // ex.getMessage() can be null, which Log.d rejects.
            Log.d("devlog", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void FinishedWithException(Exception ex) {
        try {
            // Dismisses the waiting dialog first; if that throws, the catch skips the message and
            // the screen stays open.
            MyWaitingDialog.dismiss();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "در حال حاضر سرور قادر به سرویس دهی نیست لطفا دقایقی دیگر امتحان بفرمایید", 5000, context);
                    // finish() runs just after the dialog's 5000 ms display time.
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 5010);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Empty: this screen has no list items to react to.
     */
    @Override
    public void ItemClicked(int Pos) {

    }

    /**
     * Empty: the waiting dialog is dismissed in Finished and FinishedWithException instead.
     */
    @Override
    public void EndedRequest() {

    }

    /**
     * Empty, like ItemClicked.
     */
    @Override
    public void MoreItemClicked(int Pos) {

    }
}
