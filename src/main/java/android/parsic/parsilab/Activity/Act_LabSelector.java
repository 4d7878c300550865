/*
 * Lets the current user pick laboratories from a list fetched from a web service and save the
 * picks to the server. Initialization wires the toolbar, search box, sort toggle, "just my labs"
 * switch and swipe refresh, then requests the list when a connection is available; the service
 * reports back through StartedRequest, Finished and FinishedWithException. Finished stores the
 * server list in MySourceLabList, marks labs the application already holds as selected and
 * computes distances, then ShowLabListOnGrid sorts and binds MyLabList, the displayed list.
 * Selection toggles live on MySourceLabList, and AddNew_User_Lab sends their IDs back.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Adapter.Adp_AndroidLabList_RecyclerView;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.CustomControl.UC_Switch;
import android.parsic.parsilab.Interface.In_RecyclerLabList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.VectorInt32;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Collections;
import java.util.Comparator;

/**
 * The activity is passed both to the web service object and to the list adapter, so their
 * callbacks land in the methods below.
 */
public class Act_LabSelector extends Activity implements In_Services, In_RecyclerLabList {
    /**
     * Kept as a final field so the anonymous listeners and dialogs below can use the activity as
     * their Context.
     */
    final Context context = this;
    //This event is triggered soon after the activity is created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since Android requires window features to be set before
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_labselector);
        // Must run after setContentView, because every findViewById in Initialization reads the
        // inflated layout.
        Initialization();
    }

    RecyclerView list;
    ws_ParsicServerFunctionality MyWebService;
    Dialog MyWaitingDialog;
    /**
     * The list currently shown; it is always rebuilt from new Cls_AndroidLab objects made from
     * MySourceLabList entries, by filtering, search or distance computation.
     */
    Vector_AndroidLab MyLabList = new Vector_AndroidLab();
    /**
     * The full list as returned by the server; it holds the selected flags and distances, and is
     * replaced on each successful fetch.
     */
    Vector_AndroidLab MySourceLabList = new Vector_AndroidLab();
    Button Btn_Addlabs;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Cls_ParsiLab_User MyCurUser;
    /**
     * Read once at start-up; distance computation reads the application's location again instead
     * of this field.
     */
    Location mCurlocation;
    apl_ParsicLabOnline mApp;

    LinearLayout MyToolbar;
    ViewFlipper MyLabListToolbarFlipper;
    ImageView Img_Toolbar_back1;
    ImageView Img_Toolbar_back2;
    ImageView Img_GetLastLocation;
    ImageView Img_Search ;
    ImageView Img_CloseSearch;
    ImageView Img_toolbar_Sort;
    UC_Switch swt_JustMyLab;
    TextView Txt_toolbar_SortText;

    //This method is used for initialize the layout and its services and actions.
    public void Initialization(){
        try
        {
            // Any exception from here on is caught by the catch at the end, so the controls after
            // the failing step stay unwired.
            MyCurUser=((apl_ParsicLabOnline) this.getApplicationContext()).getCurrentUser();
            mCurlocation=((apl_ParsicLabOnline) this.getApplicationContext()).getMylocation();
            list = (RecyclerView) findViewById(R.id.LabSelector_LabList);
            Btn_Addlabs = (Button) findViewById(R.id.LabSelector_AddLab) ;
            Btn_Addlabs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the current selection to the server.
                    AddNew_User_Lab();
                }
            });
            mSwipeRefreshLayout=(SwipeRefreshLayout) findViewById(R.id.labselector_swipe_refresh_layout);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-down on the list reloads it after a delay.
                    RefreshContent();
                }

            });

            MyToolbar=(LinearLayout) findViewById(R.id.tlb_lablist_toolbar);
            MyLabListToolbarFlipper=(ViewFlipper)findViewById(R.id.AVF_LabListToolbar);

            // Each of the two toolbar layouts in the flipper has its own back icon, and both close
            // the activity.
            Img_Toolbar_back1=(ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
            Img_Toolbar_back1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Img_GetLastLocation=(ImageView) MyToolbar.findViewById(R.id.labselector_toolbar_GetLastLocation);

            Img_Search=(ImageView) MyToolbar.findViewById(R.id.labselector_toolbar_Search);
            // The search icon switches the toolbar flipper to the search layout.
            Img_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Flip_To_SearchToolbar_Layout();
                }
            });

            //------Set Control For Cancel Button---------------
            Img_Toolbar_back2=(ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back2);
            Img_Toolbar_back2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            Txt_FilterText=(TextView) MyToolbar.findViewById(R.id.LabList_FilterText);
            Txt_FilterText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    //Keep only the labs whose name contains the typed text.
                    MyLabList.clear();
                    // Filters against MySourceLabList, not the current display, so each keystroke
                    // starts from the full list; contains is case-sensitive, and empty text
                    // matches every lab.
                    for(int i=0;i<MySourceLabList.size();i++){
                        if(MySourceLabList.get(i).persianName.contains(s.toString())){
                            MyLabList.add(new Cls_AndroidLab(MySourceLabList.get(i)));
                        }
                    }
                    // When the "just my labs" switch is on, ShowLabListOnGrid rebuilds MyLabList
                    // from the selected labs before sorting, which replaces this search result.
                    ShowLabListOnGrid();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            Img_CloseSearch=(ImageView) MyToolbar.findViewById(R.id.labselector_toolbar_CloseSearch);
            // Closing search only swaps the toolbar back; the typed text and the filtered list are
            // left as they are.
            Img_CloseSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Flip_To_DefaultToolbar_Layout();
                }
            });

            Txt_toolbar_SortText=(TextView) findViewById(R.id.labselector_toolbar_SortText);
            Img_toolbar_Sort=(ImageView) findViewById(R.id.labselector_toolbar_Sort);
            swt_JustMyLab=(UC_Switch) findViewById(R.id.swt_LabList_JustMyLab);
            Img_toolbar_Sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips the sort mode, then sets the caption for the new mode and the icon of
                    // the other mode; e.g. from the default true, one tap sorts by name.
                    if(SortByLocation){
                        SortByLocation=false;
                        Txt_toolbar_SortText.setText("مرتب سازی بر اساس نام");
                        Img_toolbar_Sort.setImageResource(R.drawable.ic_menu_mylocation);
                    }else{
                        SortByLocation=true;
                        Txt_toolbar_SortText.setText("مرتب سازی بر اساس فاصله");
                        Img_toolbar_Sort.setImageResource(R.drawable.ic_menu_sort_alphabetically);
                    }
                    ShowLabListOnGrid();
                }
            });

            swt_JustMyLab.setTextOn("فعال");
            swt_JustMyLab.setTextOff("غیرفعال");
            swt_JustMyLab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Rebuild the displayed list from the source first, then sort and bind it.
                    FilterMyLabs(isChecked);
                    ShowLabListOnGrid();
                }
            });
            //----------------------------

            //Now We must get LabList from webservice and fill MyLabList.
            if(Cls_ToolsFunction.CheckInternetConnection(context)==true){
                // Only reached when online; otherwise a warning dialog that can only be dismissed
                // is shown, and nothing loads until a pull-to-refresh.
                GetLabList();
            }
            else{
                final Dialog MyInternet_Warning=new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel=(TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        }catch (Exception ex){

        }
    }

    /**
     * Rebuilds MyLabList from MySourceLabList: with isChecked only entries whose selected flag is
     * true are added, otherwise all are; e.g. five source labs with two selected give two rows or
     * five. Any search filter and order are discarded, so the list is sorted afterwards.
     */
    private void FilterMyLabs(boolean isChecked) {
        try
        {
            //If isChecked then We must shows just that labs that
            //are selected by user.
            MyLabList.clear();
            for(int i=0;i<MySourceLabList.size();i++){
                if(isChecked){
                    if(MySourceLabList.get(i).selected==true){
                        MyLabList.add(new Cls_AndroidLab(MySourceLabList.get(i)));
                    }
                }
                else{
                    MyLabList.add(new Cls_AndroidLab(MySourceLabList.get(i)));
                }
            }
        }
        catch(Exception ex){

        }
    }

    /**
     * The search box inside the search toolbar; assigned in Initialization.
     */
    TextView Txt_FilterText;
    private void Flip_To_SearchToolbar_Layout(){
        try
        {
            // Finds the search toolbar view inside MyToolbar and shows the flipper child at that
            // view's index.
            MyLabListToolbarFlipper.setDisplayedChild(MyLabListToolbarFlipper.indexOfChild(MyToolbar.findViewById(R.id.LabList_Search_Toolbar)));
        }
        catch ( Exception ex){

        }
    }

    private void Flip_To_DefaultToolbar_Layout(){
        try
        {
            MyLabListToolbarFlipper.setDisplayedChild(MyLabListToolbarFlipper.indexOfChild(MyToolbar.findViewById(R.id.LabList_Default_Toolbar)));
        }
        catch ( Exception ex){

        }
    }

    /**
     * Defaults to true, so the first display orders labs by distance.
     */
    Boolean SortByLocation=true;
    public void AddNew_User_Lab(){
        try
        {
            // Collects the IDs of every lab marked selected in MySourceLabList, the list
            // SelectALab toggles, not the displayed entries.
            VectorInt32 itms=new VectorInt32();
            for(int i=0;i<MySourceLabList.size();i++){
                if(MySourceLabList.get(i).selected==true){
                    itms.addElement(MySourceLabList.get(i).prk_AndriodLab_AutoID);
                }
            }
            // With nothing selected no request is made, and only an error dialog is shown.
            if(itms.size()==0){
                Cls_PublicDialog.ShowMessageDialog("خطا", "هیچ آزمایشگاهی انتخاب نشده است." +
                        " لطفا با کلیک بر روی آزمایشگاه مورد نظر آن را انتخاب نمایید", 3000, context);
            }
            else{
                if(Cls_ToolsFunction.CheckInternetConnection(context)==true) {
                    // A new service object per request; its reply arrives in Finished under the
                    // save method's name, where a reply containing #True# opens the patient
                    // control panel.
                    MyWebService = new ws_ParsicServerFunctionality(this, getString(R.string.wb_url), 30, context);
                    MyWebService.ParsiLab_Patient_SaveParsiLabUserVLabInfoAsync(Cls_ToolsFunction.pws_username(),
                            Cls_ToolsFunction.pws_password(),
                            MyCurUser.prk_ParsiLabUser_AutoID, itms);
                }
                else{
                    final Dialog MyInternet_Warning=new Dialog(context);
                    MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                    TextView Btn_Cancel=(TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                    Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyInternet_Warning.dismiss();
                        }
                    });
                    MyInternet_Warning.show();
                }
            }
        }
        catch (Exception ex){

        }
    }

    /**
     * Starts an asynchronous fetch whose result is handled in Finished, or in
     * FinishedWithException.
     */
    public void GetLabList(){
        try
        {
            // Replaced with an empty vector so nothing from the previous load is shown again;
            // Finished fills it through CalculateDistanceAndMarkSelectedItems.
            MyLabList=new Vector_AndroidLab();
            // Restores the normal background in case FinishedWithException set the disconnected
            // image on an earlier attempt.
            list.setBackgroundResource(R.color.PageBackground);
            MyWebService=new ws_ParsicServerFunctionality(this,getString(R.string.wb_url),30,context);
            MyWebService.GetLabListAsync(Cls_ToolsFunction.pws_username(),Cls_ToolsFunction.pws_password());
        }
        catch(Exception ex){
            // Only exceptions thrown while creating or starting the call are caught here.
            Cls_PublicDialog.ShowMessageDialog("فعال سازی", "سرور پارسپل در دسترس نیست.", 3000, context);
        }
    }
    //This method is used for refreshing activity.
    public void RefreshContent()
    {
        try
        {
            // Waits 1000 ms before reloading; the Handler belongs to the thread calling
            // RefreshContent, the main thread when called from the swipe listener, so the runnable
            // may touch views.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Stops the swipe spinner at once; the waiting dialog from StartedRequest
                    // covers the actual load.
                    mSwipeRefreshLayout.setRefreshing(false);
                    if(Cls_ToolsFunction.CheckInternetConnection(context)==true){
                        GetLabList();
                    }
                    else
                    {
                        final Dialog MyInternet_Warning=new Dialog(context);
                        MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                        TextView Btn_Cancel=(TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                        Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyInternet_Warning.dismiss();
                            }
                        });
                        MyInternet_Warning.show();
                    }
                }
            }, 1000);
        }
        catch(Exception ex){

        }
    }

    /**
     * Re-applies the "just my labs" filter when the switch is on, sorts MyLabList in place, and
     * binds it with a new adapter and layout manager on every call.
     */
    public void ShowLabListOnGrid(){
        try
        {
            if(swt_JustMyLab.isChecked()==true){FilterMyLabs(swt_JustMyLab.isChecked());}

            if(SortByLocation==true){
                Collections.sort(MyLabList, new Comparator<Cls_AndroidLab>() {
                    @Override
                    public int compare(Cls_AndroidLab o1, Cls_AndroidLab o2) {
                        // Ascending distance; labs without usable coordinates carry 1000000000, so
                        // they sort after real distances, e.g. 2.5 comes before 1000000000.
                        return o1.distance==o2.distance ? 0 : (o1.distance<o2.distance ? -1 : 1);
                    }
                });
            }else{
                Collections.sort(MyLabList, new Comparator<Cls_AndroidLab>() {
                    @Override
                    public int compare(Cls_AndroidLab o1, Cls_AndroidLab o2) {
                        // Alphabetical by name, ignoring case.
                        return o1.persianName.compareToIgnoreCase(o2.persianName);
                    }
                });
            }


            //Now We shows the data on the Grid.
            RecyclerView.Adapter adapter = new Adp_AndroidLabList_RecyclerView(MyLabList, this);
            list.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            list.setLayoutManager(mLayoutManager);
            list.setAdapter(adapter);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Must run after MySourceLabList holds the server data: marks as selected each source lab
     * whose ID appears in the application's saved lab list, then sets each lab's distance and
     * refills MyLabList in source order.
     */
    public void CalculateDistanceAndMarkSelectedItems() {
        try
        {
            //Now We must analyze data of Sources Laboratories And Compare
            //its DistanceTo the User.
            //Retrieve selected labs from Application.
            MyLabList.clear();
            // Labs already held by the application count as pre-selected, so the list opens with
            // them marked.
            Vector_AndroidLab MySelectedLab=((apl_ParsicLabOnline) this.getApplicationContext()).getMyLabList();
            //Now We must Compare them together and mark them in MySourceLabList.
            for(int i=0;i<MySelectedLab.size();i++){
                for(int j=0;j<MySourceLabList.size();j++){
                    // Matches by ID only; a saved ID absent from the server list is ignored, and a
                    // duplicate just sets the flag again.
                    if(MySourceLabList.get(j).prk_AndriodLab_AutoID==MySelectedLab.get(i).prk_AndriodLab_AutoID){
                        MySourceLabList.get(j).selected=true;
                    }
                }
            }

            for(int i=0;i<MySourceLabList.size();i++){
                //We must compute distance of all items; labs without a location go last.
                if(MySourceLabList.get(i).mStr_Longitude!=null && MySourceLabList.get(i).mStr_Latitude!=null
                        && !MySourceLabList.get(i).mStr_Longitude.isEmpty() && !MySourceLabList.get(i).mStr_Latitude.isEmpty()){
                    // The coordinate strings are parsed with Double.valueOf; a lab whose text is not
                    // a number goes last, as one without a location.
                    try {
                        Location LabLocation=new Location("");
                        LabLocation.setLongitude(Double.valueOf(MySourceLabList.get(i).mStr_Longitude));LabLocation.setLatitude(Double.valueOf(MySourceLabList.get(i).mStr_Latitude));
                        // Distance from the application's location as read at this iteration.
                        MySourceLabList.get(i).distance=Cls_ToolsFunction.GetLocationDistance(LabLocation,((apl_ParsicLabOnline) this.getApplicationContext()).getMylocation());
                    } catch (NumberFormatException ex) {
                        // Same value as a missing coordinate, so a lab with unparsable text sorts
                        // with the labs that have no location.
                        MySourceLabList.get(i).distance=1000000000;
                    }
                }
                else
                    MySourceLabList.get(i).distance=1000000000;
                // Every source lab is added to MyLabList here, whether it has a location or not.
                MyLabList.add(new Cls_AndroidLab(MySourceLabList.get(i)));
            }
        }
        catch (Exception ex){

        }
    }


    /* ---------------------------Web Service Result :--------------------------- */
    @Override
    public void StartedRequest() {
        try
        {
            // A new waiting dialog per request, kept in MyWaitingDialog so Finished or
            // FinishedWithException can dismiss it.
            MyWaitingDialog=new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // A transparent window background leaves only the dialog layout's own content visible.
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MyWaitingDialog.show();
        }
        catch (Exception ex)
        {
            Log.d("LabSelector",String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void Finished(String methodName, Object Data) {
        try
        {
            // Dismissed before dispatching, so the dialog closes whichever method replied.
            MyWaitingDialog.dismiss();

            if(methodName=="GetLabList")
            {
                //Now We fill MyLabList ;-)
                MySourceLabList=(Vector_AndroidLab) Data;
                // Order matters: selected flags and distances must be set on the new source list
                // before ShowLabListOnGrid filters and sorts by them.
                CalculateDistanceAndMarkSelectedItems();
                ShowLabListOnGrid();
            }
            else if(methodName=="ParsiLab_Patient_SaveParsiLabUserVLabInfo")
            {
                String Res=(String) Data;
                // An empty reply is reported as an unexpected server error.
                if(Res.isEmpty()){
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا پیش بینی نشده در سرور رخ داده است. لطفا مجددا سعی نمایید", 3000, context);
                }
                else{
                    // Success is recognised by the #True# marker anywhere in the reply; any other
                    // non-empty text is shown to the user as the error message.
                    if(Res.contains("#True#")==true){
                        Intent MyIntent=new Intent(this,Act_PatientControlPanel.class);
                        startActivity(MyIntent);
                    }
                    else {
                        Cls_PublicDialog.ShowMessageDialog("خطا",Res.toString(),3000,context);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Log.d("LabSelector",String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void FinishedWithException(Exception ex) {
        try
        {
            MyWaitingDialog.dismiss();
            // Posted to the UI thread because views and dialogs are changed here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The disconnected image stays as the list background until GetLabList resets
                    // it.
                    list.setBackgroundResource(R.drawable.parsitel_internetdisconnected);
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
                }
            });
        }
        catch (Exception ex1)
        {
            Log.d("LabSelector",String.valueOf(ex1.getMessage()));
        }
    }

    /**
     * Nothing to do on completion; the waiting dialog is closed in Finished and
     * FinishedWithException.
     */
    @Override
    public void EndedRequest() {

    }

    @Override
    public void SelectALab(int LabID) {
        try
        {
            // Toggles the selected flag on each source lab with this ID; only MySourceLabList
            // changes, and MyLabList picks the change up the next time it is rebuilt from it.
            for(int i=0;i<MySourceLabList.size();i++){
                if(MySourceLabList.get(i).prk_AndriodLab_AutoID==LabID){
                    if(MySourceLabList.get(i).selected==true)
                        MySourceLabList.get(i).selected=false;
                    else
                        MySourceLabList.get(i).selected=true;
                }
            }
        }
        catch(Exception ex){

        }
    }
}
