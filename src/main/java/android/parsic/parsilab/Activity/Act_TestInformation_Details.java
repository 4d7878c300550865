/*
 * Shows the details of one lab test, read from the application object, as a set of pages in a
 * ViewFlipper chosen by five tab labels. The test object must already be stored on the application
 * before this activity starts, because Initialization reads its fields without a null check. Each
 * tab's click handler switches the flipper to its page and recolors the five indicator labels, so
 * that only the matching indicator is highlighted. Until a tab is tapped, this code colors no
 * indicator and the flipper shows its default child. The rest of Initialization copies the text
 * fields of the test object into their labels once, at creation.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_TestInformation;
import android.parsic.parsilab.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class Act_TestInformation_Details extends Activity {

    Toolbar MyToolbar;

    final Context context = this;

    ViewFlipper MyFlipper;
    TextView GeneralInformationIndicator ;
    TextView SampleIndicator ;
    TextView SamplesAndApplicationsIndicator ;
    TextView NormalRangesIndicator;
    TextView ReferencesIndicator;


    Cls_TestInformation MyTestInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_testinformation_details);
        // If the application holds no test info here, the first setText in Initialization throws a
        // NullPointerException.
        MyTestInfo = ((apl_ParsicLabOnline) this.getApplicationContext()).getMyTestInfo();
        Initialization();
    }

    public void Initialization() {

        // The back icon and caption are looked up inside the toolbar view rather than across the
        // whole layout.
        MyToolbar = (Toolbar) findViewById(R.id.TestInformation_Details_Toolbar);
        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Act_TestInformation_Details.this.finish();
            }
        });
        TextView Toolbar_public_caption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Toolbar_public_caption.setText("راهنمای تست");

        // One indicator label per tab; the five click handlers below keep exactly one of them
        // colored after any tap.
        GeneralInformationIndicator = (TextView) this.findViewById(R.id.lbl_TestInfo_GeneralInformation);
        SampleIndicator = (TextView) this.findViewById(R.id.lbl_TestInfo_Sample);
        SamplesAndApplicationsIndicator = (TextView) this.findViewById(R.id.lbl_TestInfo_SamplesAndApplications);
        NormalRangesIndicator = (TextView) this.findViewById(R.id.lbl_TestInfo_NormalRanges);
        ReferencesIndicator = (TextView) this.findViewById(R.id.lbl_TestInfo_References);

        MyFlipper  = (ViewFlipper) this.findViewById(R.id.AVF_TestInformation);

        // Each tab handler follows the same order: show its page, color its own indicator, then
        // clear the other four.
        TextView Btn_GeneralInformation = (TextView) this.findViewById(R.id.Btn_TestInfo_GeneralInformation);
        Btn_GeneralInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is found by view id rather than by a fixed index, so reordering the
                // flipper's children does not break the tabs. If the id were not a direct child,
                // indexOfChild would return -1, which ViewAnimator treats as the last child.
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.testinformation_general_layout)));
                GeneralInformationIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                SampleIndicator.setBackgroundResource(android.R.color.transparent);
                SamplesAndApplicationsIndicator.setBackgroundResource(android.R.color.transparent);
                NormalRangesIndicator.setBackgroundResource(android.R.color.transparent);
                ReferencesIndicator.setBackgroundResource(android.R.color.transparent);
            }
        });

        TextView Btn_Sample = (TextView) this.findViewById(R.id.Btn_TestInfo_Sample);
        Btn_Sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.testinformation_sample_layout)));
                SampleIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                GeneralInformationIndicator.setBackgroundResource(android.R.color.transparent);
                SamplesAndApplicationsIndicator.setBackgroundResource(android.R.color.transparent);
                NormalRangesIndicator.setBackgroundResource(android.R.color.transparent);
                ReferencesIndicator.setBackgroundResource(android.R.color.transparent);
            }
        });

        // This tab opens the application page, not a separate samples page.
        TextView Btn_SamplesAndApplications = (TextView) this.findViewById(R.id.Btn_TestInfo_SamplesAndApplications);
        Btn_SamplesAndApplications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.testinformation_application_layout)));
                SamplesAndApplicationsIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                GeneralInformationIndicator.setBackgroundResource(android.R.color.transparent);
                SampleIndicator.setBackgroundResource(android.R.color.transparent);
                NormalRangesIndicator.setBackgroundResource(android.R.color.transparent);
                ReferencesIndicator.setBackgroundResource(android.R.color.transparent);
            }
        });

        // Shows the normal-range page; its value text is filled from str_NormalRanges further
        // down.
        TextView Btn_NormalRanges = (TextView) this.findViewById(R.id.Btn_TestInfo_NormalRanges);
        Btn_NormalRanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.testinformation_normalrange_layout)));
                NormalRangesIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                GeneralInformationIndicator.setBackgroundResource(android.R.color.transparent);
                SampleIndicator.setBackgroundResource(android.R.color.transparent);
                SamplesAndApplicationsIndicator.setBackgroundResource(android.R.color.transparent);
                ReferencesIndicator.setBackgroundResource(android.R.color.transparent);
            }
        });

        // Last of the five tabs; it clears the four other indicators the same way as the others.
        TextView Btn_References = (TextView) this.findViewById(R.id.Btn_TestInfo_References);
        Btn_References.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.testinformation_references_layout)));
                ReferencesIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                GeneralInformationIndicator.setBackgroundResource(android.R.color.transparent);
                SampleIndicator.setBackgroundResource(android.R.color.transparent);
                SamplesAndApplicationsIndicator.setBackgroundResource(android.R.color.transparent);
                NormalRangesIndicator.setBackgroundResource(android.R.color.transparent);
            }
        });

        // InfoValues
        TextView TestName = (TextView) this.findViewById(R.id.TestInfo_TestNameValue);
        // Values are shown exactly as stored; a null field shows as empty, because TextView treats
        // null text as empty.
        TestName.setText(MyTestInfo.str_Name);

        TextView AbrTestName = (TextView) this.findViewById(R.id.TestInfo_AbrTestNameValue);
        AbrTestName.setText(MyTestInfo.str_AbrName);

        TextView OtherTestName = (TextView) this.findViewById(R.id.TestInfo_OtherTestNameValue);
        OtherTestName.setText(MyTestInfo.str_OtherName);

        TextView DepartmentName = (TextView) this.findViewById(R.id.TestInfo_DepartmentNameValue);
        DepartmentName.setText(MyTestInfo.str_DepartmentName);

        TextView SampleName = (TextView) this.findViewById(R.id.TestInfo_SampleNameValue);
        SampleName.setText(MyTestInfo.str_SampleName);

        TextView SampleVolume = (TextView) this.findViewById(R.id.TestInfo_SampleVolumeValue);
        SampleVolume.setText(MyTestInfo.str_SampleVolume);

        TextView SamplingConditions = (TextView) this.findViewById(R.id.TestInfo_SamplingConditionsValue);
        SamplingConditions.setText(MyTestInfo.str_SamplingConditions);

        TextView SamplerConsiderations = (TextView) this.findViewById(R.id.TestInfo_SamplerConsiderationsValue);
        SamplerConsiderations.setText(MyTestInfo.str_SamplerConsiderations);

        TextView RejectCases = (TextView) this.findViewById(R.id.TestInfo_RejectCasesValue);
        RejectCases.setText(MyTestInfo.str_RejectCases);

        TextView MaintenanceConditions = (TextView) this.findViewById(R.id.TestInfo_MaintenanceConditionsValue);
        MaintenanceConditions.setText(MyTestInfo.str_MaintenanceConditions);

        TextView ClinicalApplications = (TextView) this.findViewById(R.id.TestInfo_ClinicalApplicationsValue);
        ClinicalApplications.setText(MyTestInfo.str_ClinicalApplications);

        TextView PreferredMethods = (TextView) this.findViewById(R.id.TestInfo_PreferredMethodsValue);
        PreferredMethods.setText(MyTestInfo.str_PreferredMethods);

        TextView OtherMethods = (TextView) this.findViewById(R.id.TestInfo_OtherMethodsValue);
        OtherMethods.setText(MyTestInfo.str_OtherMethods);

        TextView SupplementaryInfo = (TextView) this.findViewById(R.id.TestInfo_SupplementaryInfoValue);
        SupplementaryInfo.setText(MyTestInfo.str_SupplementaryInfo);

        TextView NormalRanges = (TextView) this.findViewById(R.id.TestInfo_NormalRangesValue);
        NormalRanges.setText(MyTestInfo.str_NormalRanges);

        TextView InterferingFactors = (TextView) this.findViewById(R.id.TestInfo_InterferingFactorsValue);
        InterferingFactors.setText(MyTestInfo.str_InterferingFactors);

        TextView ReferencesValue = (TextView) this.findViewById(R.id.TestInfo_ReferencesValue);
        ReferencesValue.setText(MyTestInfo.str_References);

        TextView AdditionalDescription = (TextView) this.findViewById(R.id.TestInfo_AdditionalDescriptionValue);
        // The four description parts are joined with CRLF line breaks; the empty-string pieces add
        // nothing. For example, parts A, B, an empty string and D give A, B, an empty line and D.
        // A null part is appended by string concatenation as the literal text null.
        AdditionalDescription.setText(MyTestInfo.str_AdditionalDescription1+"\r\n"+""+ MyTestInfo.str_AdditionalDescription2+"\r\n"+""+ MyTestInfo.str_AdditionalDescription3+"\r\n"+""+ MyTestInfo.str_AdditionalDescription4);

    }
}
