/*
 * Shows a searchable list of test information items loaded from the ParsiLab web service. onCreate
 * runs Initialization, which wires the toolbar, the swipe refresh and the filter panel, then calls
 * GetItemList. GetItemList starts the asynchronous request with this activity as the callback. The
 * service then calls StartedRequest, which opens a waiting dialog, and then Finished or
 * FinishedWithException. Finished stores the full result in MySourceList and rebuilds MyList, the
 * list on screen. The filter text always searches MySourceList and refills MyList, and a tapped
 * row hands its item to the application object before the details screen opens.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Adapter.Adp_TestInformationList_RecyclerView;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_TestInformation;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_TestInformation;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Act_TestInformation_List extends Activity implements In_Services, In_RecyclerList {

    RecyclerView list;
    /**
     * Items the RecyclerView shows, built from MySourceList and narrowed by the filter text; each
     * GetItemList call replaces it with a new empty vector.
     */
    Vector_TestInformation MyList;
    Dialog MyWaitingDialog;
    /**
     * Same object as this, kept so that GetItemList can pass the activity to the web service as
     * its callback.
     */
    Act_TestInformation_List MyThis;
    final Context context = this;
    ws_ParsicServerFunctionality MyWebService;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View MyToolbar;
    /**
     * Full result of the last successful request; it is null until Finished first receives data,
     * and the filter searches it, not MyList.
     */
    Vector_TestInformation MySourceList;
    LinearLayout FilterLayout;
    apl_ParsicLabOnline mApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_testinformation);
        MyThis = this;
        Initialization();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void Initialization() {
        try {
            list = (RecyclerView) findViewById(R.id.TestInformation_ItemList);
            mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.TestInformation_swipe_refresh_layout);
            // A pull-to-refresh gesture reloads the list through RefreshContent, which waits
            // before it requests.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    RefreshContent();
                }
            });
            MyToolbar = findViewById(R.id.tlb_TestInformation_Toolbar);
            FilterLayout = (LinearLayout) findViewById(R.id.TestInformation_FilterLayout);

            ImageView Toolbar_Back = (ImageView) MyToolbar.findViewById(R.id.TestInformation_Toolbar_Back);
            Toolbar_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ImageView Toolbar_Filter = (ImageView) MyToolbar.findViewById(R.id.TestInformation_Toolbar_Filter);
            Toolbar_Filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowFilterDialog();
                }
            });
            // Declared final because the clear button's listener below also uses it.
            final EditText Filter_Criteria = (EditText) findViewById(R.id.TestInformation_FilterText);
            Filter_Criteria.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Rebuild the shown list from source items whose short or full name matches the text
                        MyList.clear();
                        // Matching is a case-insensitive substring test on either name, so "glu"
                        // matches an abbreviation "GLU", and empty text matches every item; before
                        // the first result MySourceList is null, the loop throws, and the catch
                        // leaves MyList empty.
                        for (int i = 0; i < MySourceList.size(); i++) {
                            if (MySourceList.get(i).str_AbrName.toLowerCase().contains(s.toString().toLowerCase()) ||
                                    MySourceList.get(i).str_Name.toLowerCase().contains(s.toString().toLowerCase())
                                    ) {
                                MyList.add(new Cls_TestInformation(MySourceList.get(i)));
                            }
                        }
                        // Each keystroke builds a new adapter over the refilled MyList rather than
                        // notifying the old one.
                        ShowItemListOnGrid();
                    } catch (Exception e) {

                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            TextView Filter_Clear = (TextView) findViewById(R.id.TestInformation_FilterClear);
            Filter_Clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting empty text fires onTextChanged, which restores every source item;
                    // the panel is then toggled, so an open panel closes.
                    Filter_Criteria.setText("");
                    ShowFilterDialog();
                }
            });
            // Toggled once at start, so the panel begins in the opposite of the visibility the
            // layout gave it.
            ShowFilterDialog();
            GetItemList();
        } catch (Exception ex) {

        }
    }

    // Toggles the filter panel between hidden and shown
    private void ShowFilterDialog() {
        try {
            if (FilterLayout.getVisibility() == View.VISIBLE) {
                // INVISIBLE still reserves space, so the height is also set to 0 to collapse the
                // panel.
                FilterLayout.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams params = FilterLayout.getLayoutParams();
                params.height = 0;
                FilterLayout.setLayoutParams(params);
            } else {
                FilterLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = FilterLayout.getLayoutParams();
                // LayoutParams heights are in pixels, so the open panel is 100 pixels tall on
                // every screen density.
                params.height = 100;
                FilterLayout.setLayoutParams(params);
            }
        } catch (Exception e) {

        }
    }

    public void ShowItemListOnGrid() {
        try {

            // A fresh adapter and layout manager are made on every call, so callers must call this
            // again after each change to MyList.
            Adp_TestInformationList_RecyclerView mAdapter = new Adp_TestInformationList_RecyclerView(MyList, this, this);

            list.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            list.setLayoutManager(mLayoutManager);
            list.setAdapter(mAdapter);
        } catch (Exception e) {

        }
    }

    public void CreatACopyOfTestList() {
        try {
            // Clears first, so a call with MySourceList still null ends in the catch with an empty
            // list.
            MyList.clear();
            for (int i = 0; i < MySourceList.size(); i++) {
                MyList.add(new Cls_TestInformation(MySourceList.get(i)));
            }
        } catch (Exception ex) {

        }
    }

    /**
     * MyList is replaced before the request starts, and the adapter shows it, empty, until
     * Finished shows the new result.
     */
    public void GetItemList() {
        try {
            // The list is emptied and shown before the request, so stale rows disappear even when
            // the device is offline.
            MyList = new Vector_TestInformation();
            ShowItemListOnGrid();
            list.setBackgroundResource(R.color.PageBackground);
            // Offline, no request starts, so neither StartedRequest nor Finished runs and the list
            // stays empty until a later refresh.
            if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                //*********** 1. Create new object of ws_ParsicServerFunctionality class for filling list object data
                MyWebService = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, context);
                //*********** 2. Calling asynchronous method for connecting to ParsiLab server
                MyWebService.ParsiLab_GetTestInformationListAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password());
            } else {
                final Dialog MyInternet_Warning = new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        } catch (Exception ex) {

            // Any exception while starting the request shows a message dialog instead of the list.
            Cls_PublicDialog.ShowMessageDialog("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a",
                    "\u0633\u0631\u0648\u0631 \u067e\u0627\u0631\u0633\u067e\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.",
                    3000, context);
        }

    }

    public void RefreshContent() {
        try {
            // The Handler uses the looper of the calling thread, here the main thread, and runs
            // after 1000 ms; the spinner stops as soon as the new request is sent, not when its
            // data arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetItemList();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        } catch (Exception ex) {

        }

    }

    @Override
    public void MoreItemClicked(int Pos) {

    }

    @Override
    public void ItemClicked(int Pos) {

        // Pos indexes MyList, the filtered list, so it matches the row the user sees.
        Cls_TestInformation MyItem = MyList.get(Pos);
        apl_ParsicLabOnline mApp = ((apl_ParsicLabOnline) getApplicationContext());
        // The item goes through the application object, and the details activity is started with
        // no extras.
        mApp.setMyTestInfo(MyItem);
        Intent MyIntent = new Intent(Act_TestInformation_List.this, Act_TestInformation_Details.class);
        startActivity(MyIntent);

    }

    @Override
    public void StartedRequest() {
        try {
            // A new dialog is made for each request; Finished and FinishedWithException dismiss
            // it.
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // A transparent window background leaves only the layout's own content visible.
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MyWaitingDialog.show();
        } catch (Exception ex) {
            Log.d("labdebug", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void EndedRequest() {

    }

    @Override
    public void Finished(String methodName, Object Data) {
        try {
            MyWaitingDialog.dismiss();
            if (Data != null) {
                // methodName is not checked, so any finished call on this service object is taken
                // as a test list.
                MySourceList = (Vector_TestInformation) Data;
                CreatACopyOfTestList();
                ShowItemListOnGrid();
                // A filter still typed narrows the new list too
                TextView Filter_Criteria = (TextView) findViewById(R.id.TestInformation_FilterText);
                // Setting the text to itself fires onTextChanged, which refills MyList from the
                // new MySourceList; with empty text it reproduces the full copy made just above.
                Filter_Criteria.setText(Filter_Criteria.getText());
            } else {
                // A null result only changes the background.
                list.setBackgroundResource(R.drawable.parsitel_internetdisconnected);
            }
        } catch (Exception ex) {
            Log.d("labdebug", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void FinishedWithException(final Exception ex) {
        try {
            MyWaitingDialog.dismiss();
            // The background change and the message dialog are posted to the main thread,
            // whichever thread delivers this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    list.setBackgroundResource(R.drawable.parsitel_internetdisconnected);
                    Cls_PublicDialog.ShowMessageDialog("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", ex, 10000, context);
                }
            });

        } catch (Exception ex1) {
            Log.d("labdebug", String.valueOf(ex.getMessage()));
        }
    }
}
