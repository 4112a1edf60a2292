/*
 * Drives one screen that switches among three panels (a home panel, a menu panel and a three-step
 * personal-info form) by toggling visibility and recolouring three tabs. bindView wires every view
 * and listener once from onCreate: the tab containers go through onClick, while the apply button,
 * the form's step buttons and the menu rows use their own anonymous listeners. The form moves from
 * basic to work to bank sections, and a successful bank step stores a preference flag. Once that
 * flag is set, the apply button opens the loan screen directly, and the next creation of this
 * screen hides the form panel and its tab. A horizontal strip backed by the static listUser
 * scrolls by itself through a main-thread Handler, and onDestroy clears that Handler's callbacks
 * and then empties the app cache.
 */
package com.nornefen.instantloan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornefen.instantloan.Utils.ContinueScrollRecyclerView;
import com.nornefen.instantloan.Utils.NearbyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AllContentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared by every instance and kept for the life of the process. getUsers() fills it only
     * while it is empty, so a later onCreate keeps the entries already there.
     */
    public static ArrayList<NearbyModel> listUser = new ArrayList<NearbyModel>();
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    OnlineUserAdapter onlineUserAdapter;
    /**
     * Created in setOnlineUsers, where it drives the repeating auto-scroll. onDestroy calls
     * removeCallbacksAndMessages on it, so setOnlineUsers has to run during creation for that call
     * to find a Handler.
     */
    Handler mHandler;
    /**
     * Marks the form's progress: it is set to 3 after the basic step and to 5 after the work step,
     * and set to 5 again on a successful submit.
     */
    SeekBar simpleSeekBar;
    LinearLayout lin_photo, lin_video, lin_camera;
    ImageView img_photo, img_video, img_camera;
    /**
     * The three content panels; after each tab handler runs, exactly one of them is VISIBLE and
     * the other two are GONE.
     */
    RelativeLayout rel_home, rel_me, rel_personalInfo;
    TextView txt_photo, txt_video, txt_camera, txt_email, txt_termsandcond;
    LinearLayout btnApply, btnNext, btnNextWork, btnSubmit,
            lin_basicinfo, lin_workinfo, lin_bankinfo,
            lin_mycreditreport, lin_aboutus, lin_feedback,
            lin_termsandcondition;
    /**
     * Assigned only after bindView returns, but the listeners read it only when clicked, and by
     * then it has been set.
     */
    private Context mContext;
    EditText edtFullName, edtBirthDate, edtEmailAdd, edtIFSCCODE,
            edtBankName, edtAccNo, edtReAccNo;
    /**
     * Overwritten with today's date on every birth-date click and passed to the picker as its
     * starting date.
     */
    private int mYear, mMonth, mDay;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    /**
     * All views are set up once in onCreate, so returning to this screen does not refresh the
     * email label or the chosen panel.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bindView, because findViewById only finds views once the
        // content layout is set.
        setContentView(R.layout.all_image_layout);

        bindView(savedInstanceState);
        this.mContext = this;
    }

    /**
     * Looks up every view and attaches every listener, then fixes the start state: the home tab is
     * coloured and only the home panel is shown.
     */
    private void bindView(Bundle savedInstanceState) {
        rel_home = findViewById(R.id.rel_home);
        rel_me = findViewById(R.id.rel_me);
        rel_personalInfo = findViewById(R.id.rel_personalInfo);
        simpleSeekBar = findViewById(R.id.simpleSeekBar);
        lin_photo = findViewById(R.id.lin_photo);
        // Each of the three tab containers routes its clicks to this activity's onClick switch.
        lin_photo.setOnClickListener(this);
        lin_video = findViewById(R.id.lin_video);
        lin_video.setOnClickListener(this);
        lin_camera = findViewById(R.id.lin_camera);
        lin_camera.setOnClickListener(this);

        img_photo = findViewById(R.id.img_photo);
        img_video = findViewById(R.id.img_video);
        img_camera = findViewById(R.id.img_camera);
        txt_photo = findViewById(R.id.txt_photo);
        txt_video = findViewById(R.id.txt_video);
        txt_camera = findViewById(R.id.txt_camera);
        txt_email = findViewById(R.id.txt_email);
        txt_termsandcond = findViewById(R.id.txt_termsandcond);
        // The email label is filled once from the stored preference when the screen is created.
        txt_email.setText(PrefLoader.LoadEmailString(this));


        edtFullName = findViewById(R.id.edtFullName);
        edtBirthDate = findViewById(R.id.edtBirthDate);
        edtEmailAdd = findViewById(R.id.edtEmailAdd);
        edtIFSCCODE = findViewById(R.id.edtIFSCCODE);
        edtBankName = findViewById(R.id.edtBankName);
        edtAccNo = findViewById(R.id.edtAccNo);
        edtReAccNo = findViewById(R.id.edtReAccNo);
        lin_basicinfo = findViewById(R.id.lin_basicinfo);
        lin_workinfo = findViewById(R.id.lin_workinfo);
        lin_bankinfo = findViewById(R.id.lin_bankinfo);

        //for showing online user list
        getUsers();
        recyclerView = findViewById(R.id.recyclerView);
        // setOnlineUsers configures recyclerView, so it has to be called after the lookup on the
        // previous line.
        setOnlineUsers();

        txt_termsandcond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms document in whatever app handles ACTION_VIEW for that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://drive.google.com/file/d/1cEoLmgvknbo8_Ras-GE29ProXpxXXLqH/view?usp=sharing"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // When the form was completed earlier, the form panel and the third tab are hidden for
        // this whole screen.
        if (PrefLoader.LoadPersonalDetailPref(this)) {
            rel_personalInfo.setVisibility(View.GONE);
            lin_camera.setVisibility(View.GONE);
        }

        //default selected home tab
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getColor(int) on Context exists from API 23, so on older devices the tabs keep the
            // colours set in the layout.
            img_photo.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            txt_photo.setTextColor(getColor(R.color.colorPrimary));
            img_camera.setColorFilter(ContextCompat.getColor(this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
            txt_camera.setTextColor(getColor(R.color.original_tab_color));
            img_video.setColorFilter(ContextCompat.getColor(this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
            txt_video.setTextColor(getColor(R.color.original_tab_color));
        }

        // The home panel is shown at start whatever the stored flag says.
        rel_home.setVisibility(View.VISIBLE);
        rel_me.setVisibility(View.GONE);
        rel_personalInfo.setVisibility(View.GONE);

        // for spinner
        final Spinner spinnerGender = findViewById(R.id.spinner);

        // Spinner Drop down elements
        final List<String> categories = new ArrayList<String>();
        // Index 0 is the placeholder. Only the employment-type spinner's placeholder is checked
        // later, by text, in btnNextWork.
        categories.add("Please Choose");
        categories.add("Male");
        categories.add("Female");
        categories.add("Others");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerGender.setAdapter(dataAdapter);
        // The selected label is stored as the spinner's tooltip text, and that is where the chosen
        // value is later read back. A Spinner reports its initial selection too, so the tooltip
        // starts as the placeholder label.
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // Keep the selected spinner item as tooltip text
                spinnerGender.setTooltipText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // for spinner
        final Spinner spinnerMarSta = findViewById(R.id.spinner1);

        // Spinner Drop down elements
        final List<String> categoriesMarSt = new ArrayList<String>();
        categoriesMarSt.add("Please Choose");
        categoriesMarSt.add("Married");
        categoriesMarSt.add("Single");
        categoriesMarSt.add("Divorced");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterMarSt = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoriesMarSt);

        // Drop down layout style - list view with radio button
        dataAdapterMarSt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerMarSta.setAdapter(dataAdapterMarSt);
        // Of the five spinners, only the employment type's tooltip is read back in this class.
        // This listener and the others only keep their tooltips current.
        spinnerMarSta.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // Keep the selected spinner item as tooltip text
                spinnerMarSta.setTooltipText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // for spinner
        final Spinner spinnerEmpType = findViewById(R.id.spinnerEmpType);

        // Spinner Drop down elements
        final List<String> categoriesEmType = new ArrayList<String>();
        categoriesEmType.add("Please Choose");
        categoriesEmType.add("Full Time");
        categoriesEmType.add("Part Time");
        categoriesEmType.add("Freelancer");
        categoriesEmType.add("No Work");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterEmType = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoriesEmType);

        // Drop down layout style - list view with radio button
        dataAdapterEmType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerEmpType.setAdapter(dataAdapterEmType);
        spinnerEmpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // Keep the selected spinner item as tooltip text
                spinnerEmpType.setTooltipText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // for spinner
        final Spinner spinnerMonSal = findViewById(R.id.spinnerMonSal);

        // Spinner Drop down elements
        final List<String> categoriesMonSal = new ArrayList<String>();
        categoriesMonSal.add("Please Choose");
        // The salary bands are display strings only, and nothing in this class parses them.
        categoriesMonSal.add("<10000");
        categoriesMonSal.add("10000 ~ 15000");
        categoriesMonSal.add("15000 ~ 30000");
        categoriesMonSal.add(">30000");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterMonSal = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoriesMonSal);

        // Drop down layout style - list view with radio button
        dataAdapterMonSal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerMonSal.setAdapter(dataAdapterMonSal);
        spinnerMonSal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // Keep the selected spinner item as tooltip text
                spinnerMonSal.setTooltipText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // for spinner
        final Spinner spinnerMonFamSal = findViewById(R.id.spinnerMonFamSal);

        // Spinner Drop down elements
        final List<String> categoriesMonFamSal = new ArrayList<String>();
        categoriesMonFamSal.add("Please Choose");
        categoriesMonFamSal.add("<20000");
        categoriesMonFamSal.add("20000 ~ 30000");
        categoriesMonFamSal.add("30000 ~ 50000");
        categoriesMonFamSal.add("50000+");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterMonFamSal = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoriesMonFamSal);

        // Drop down layout style - list view with radio button
        dataAdapterMonFamSal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerMonFamSal.setAdapter(dataAdapterMonFamSal);
        spinnerMonFamSal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // Keep the selected spinner item as tooltip text
                spinnerMonFamSal.setTooltipText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Tapping the birth-date field first hides the soft keyboard and then opens a date picker.
        edtBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard(AllContentActivity.this);
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker always opens on today's date rather than on any date already in the
                // field.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(AllContentActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // The picker's month is zero-based, hence the +1. For example, 5
                                // March 2000 arrives as month 2 and is written "5-3-2000", with no
                                // zero padding.
                                edtBirthDate.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Repeats the start visibility after the listeners are attached, so the home panel is what
        // the user first sees.
        rel_me.setVisibility(View.GONE);
        rel_personalInfo.setVisibility(View.GONE);
        rel_home.setVisibility(View.VISIBLE);

        btnApply = findViewById(R.id.btnApply);
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the flag is set, the form is skipped and the loan screen opens. Otherwise
                // the same colours and panel as the third tab in onClick are applied, and the form
                // is shown.
                if (PrefLoader.LoadPersonalDetailPref(AllContentActivity.this)) {
                    Intent go = new Intent(mContext, Activity_GetLoan.class);
                    go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(go);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        img_photo.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        txt_photo.setTextColor(getColor(R.color.original_tab_color));
                        img_camera.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                        txt_camera.setTextColor(getColor(R.color.colorPrimary));
                        img_video.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        txt_video.setTextColor(getColor(R.color.original_tab_color));
                    }
                    rel_home.setVisibility(View.GONE);
                    rel_me.setVisibility(View.GONE);
                    rel_personalInfo.setVisibility(View.VISIBLE);
                }
            }
        });

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (edtFullName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(AllContentActivity.this, "Please Enter Full Name", Toast.LENGTH_SHORT).show();
                } else if (!edtEmailAdd.getText().toString().trim().matches(emailPattern)) {
                    Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                } else {
                    // Basic info is accepted: the work section replaces it and the bank section
                    // stays hidden.
                    simpleSeekBar.setProgress(3);
                    lin_workinfo.setVisibility(View.VISIBLE);
                    lin_basicinfo.setVisibility(View.GONE);
                    lin_bankinfo.setVisibility(View.GONE);
                }
            }
        });

        btnNextWork = findViewById(R.id.btnNextWork);
        btnNextWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the tooltip text that the employment spinner's listener keeps, so the
                // placeholder label blocks this step.
                if (spinnerEmpType.getTooltipText().toString().equalsIgnoreCase("Please Choose")) {
                    Toast.makeText(AllContentActivity.this, "Please select Employment Type", Toast.LENGTH_SHORT).show();
                } else {
                    // The work step is done, so only the bank section is left showing.
                    simpleSeekBar.setProgress(5);
                    lin_workinfo.setVisibility(View.GONE);
                    lin_basicinfo.setVisibility(View.GONE);
                    lin_bankinfo.setVisibility(View.VISIBLE);
                }
            }
        });

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String ifscCode = edtIFSCCODE.getText().toString();
                String accNo = edtAccNo.getText().toString();
                String reAccNo = edtReAccNo.getText().toString();
                // Any IFSC text of 11 or more characters is accepted without a format check. For
                // example, an 11-character entry passes and a 10-character one gets the IFSC
                // toast.
                if (!ifscCode.equalsIgnoreCase("") && ifscCode.length() >= 11) {
                    // An empty account number is refused, and the two numbers are compared
                    // ignoring case.
                    if (accNo.equalsIgnoreCase("")) {
                        Toast.makeText(AllContentActivity.this, "Please Enter Account No.", Toast.LENGTH_SHORT).show();
                    } else if (!accNo.equalsIgnoreCase(reAccNo)) {
                        Toast.makeText(AllContentActivity.this, "Account No. Not Same", Toast.LENGTH_SHORT).show();
                    } else {
                        simpleSeekBar.setProgress(5);
                        //save value in preferance
                        PrefLoader.SavePersonalDetailPref(true, AllContentActivity.this);
                        Intent go = new Intent(mContext, Activity_PersonaInfo.class);
                        go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(go);
                    }
                } else {
                    Toast.makeText(AllContentActivity.this, "Please Enter Valid IFSC Code", Toast.LENGTH_SHORT).show();
                }
            }
        });

        lin_mycreditreport = findViewById(R.id.lin_mycreditreport);
        lin_mycreditreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        lin_aboutus = findViewById(R.id.lin_aboutus);
        lin_aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu rows each open their own screen with FLAG_ACTIVITY_CLEAR_TOP.
                Intent go = new Intent(mContext, Activity_AboutPage.class);
                go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(go);
            }
        });

        lin_feedback = findViewById(R.id.lin_feedback);
        lin_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent go = new Intent(mContext, Activity_FeedbackPage.class);
                go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(go);
            }
        });

        lin_termsandcondition = findViewById(R.id.lin_termsandcondition);
        lin_termsandcondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://drive.google.com/file/d/1cEoLmgvknbo8_Ras-GE29ProXpxXXLqH/view?usp=sharing"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_photo:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    img_photo.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_photo.setTextColor(getColor(R.color.colorPrimary));
                    img_camera.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_camera.setTextColor(getColor(R.color.original_tab_color));
                    img_video.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_video.setTextColor(getColor(R.color.original_tab_color));
                }
                rel_home.setVisibility(View.VISIBLE);
                rel_me.setVisibility(View.GONE);
                rel_personalInfo.setVisibility(View.GONE);
                break;
            case R.id.lin_video:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    img_photo.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_photo.setTextColor(getColor(R.color.original_tab_color));
                    img_camera.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_camera.setTextColor(getColor(R.color.original_tab_color));
                    img_video.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_video.setTextColor(getColor(R.color.colorPrimary));
                }
                rel_home.setVisibility(View.GONE);
                rel_me.setVisibility(View.VISIBLE);
                rel_personalInfo.setVisibility(View.GONE);
                break;
            case R.id.lin_camera:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    img_photo.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_photo.setTextColor(getColor(R.color.original_tab_color));
                    img_camera.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_camera.setTextColor(getColor(R.color.colorPrimary));
                    img_video.setColorFilter(ContextCompat.getColor(AllContentActivity.this, R.color.original_tab_color), android.graphics.PorterDuff.Mode.SRC_IN);
                    txt_video.setTextColor(getColor(R.color.original_tab_color));
                }
                rel_home.setVisibility(View.GONE);
                rel_me.setVisibility(View.GONE);
                rel_personalInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Any Exception thrown while deleting is swallowed, so cache cleanup cannot throw out of
     * onDestroy.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first because File.delete removes only empty directories. It stops at the
     * first child that fails and returns false, leaving the remaining entries in place. For a
     * plain file it skips the loop and just deletes it.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory itself is removed last. When called from trimCache, this includes the
        // cache directory itself.
        return dir.delete();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending auto-scroll post. Without this, the runnable keeps reposting itself
        // and scrolling recyclerView after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        trimCache(this);
    }

    /**
     * Uses the focused view's window token. When nothing has focus, getCurrentFocus returns null,
     * the resulting exception is caught, and the keyboard is left as it is.
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    public void setOnlineUsers() {

        // Horizontal and not reversed, so the strip scrolls from left to right.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Keep the list endless by appending it to itself when the end is reached
        recyclerView.addOnScrollListener(new ContinueScrollRecyclerView(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // ArrayList.addAll copies its argument to an array before appending, so adding the
                // list to itself doubles it. For example, 45 entries become 90, and the notify
                // reports 45 items inserted from position 45. Because the list is static and
                // getUsers fills it only when empty, a later instance starts with the grown list.
                int count = listUser.size();
                listUser.addAll(listUser);
                onlineUserAdapter.notifyItemRangeInserted(count, count);
            }
        });

        mHandler = new Handler(Looper.getMainLooper());

        // Moves 10 px every 100 ms, about 100 px per second, starting after 1 second. The runnable
        // posts itself again each time, so it keeps going until onDestroy removes its callbacks
        // from mHandler.
        final Runnable mAnimation = new Runnable() {
            @Override
            public void run() {
                // Each tick scrolls 10 px to the right, and the delay before the next tick is
                // measured from the end of this run.
                recyclerView.smoothScrollBy(10, 0);
                mHandler.postDelayed(this, 100);// to move the recyclerview
            }
        };
        // The first tick is posted 1000 ms after setup.
        mHandler.postDelayed(mAnimation, 1000);


        // Stop the settling auto scroll when the user touches the list
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                // Only a finger down during a settling scroll stops it. Returning false lets the
                // touch go on to normal handling, and the next auto-scroll tick resumes movement
                // 100 ms later.
                if (action == MotionEvent.ACTION_DOWN) {
                    int scrollState = rv.getScrollState();
                    if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        rv.stopScroll();
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }


        });

        // The adapter gets listUser itself, so the entries appended by onLoadMore appear once they
        // are notified. A click opens a dialog showing the name and amount at the clicked
        // position.
        onlineUserAdapter = new OnlineUserAdapter(this, listUser,
                (view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllContentActivity.this);
                    // The content root is passed only so the inflated dialog view gets layout
                    // parameters; it is not attached there.
                    ViewGroup viewGroup = findViewById(android.R.id.content);

                    //then we will inflate the custom alert dialog xml that we created
                    View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.user_wine, viewGroup, false);

                    //setting the view of the builder to our custom view that we already inflated
                    builder.setView(dialogView);

                    //finally creating the alert dialog and displaying it
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The dialog is already showing, but these views belong to it, so setting
                    // their text right after show still updates what is displayed.
                    TextView name = dialogView.findViewById(R.id.name);
                    TextView amount = dialogView.findViewById(R.id.amount);
                    name.setText(listUser.get(position).getName());
                    amount.setText(listUser.get(position).getAmount());

                });
        recyclerView.setAdapter(onlineUserAdapter);

    }

    /**
     * Fills the empty strip with 45 fixed entries. Amounts are kept as strings and shown exactly as
     * written.
     */
    public void getUsers() {
        // Returning early keeps whatever the shared list holds, including entries added by earlier
        // scroll doubling.
        if (!listUser.isEmpty()) {
            return;
        }
        // The order of these adds is the order shown in the strip, and each doubling repeats the
        // whole sequence.
        listUser.add(new NearbyModel("Jyoti", "2000"));
        listUser.add(new NearbyModel("Vikas", "3000"));
        listUser.add(new NearbyModel("Madhav", "50000"));
        listUser.add(new NearbyModel("Sonu", "100000"));
        listUser.add(new NearbyModel("Vijay", "5000"));
        listUser.add(new NearbyModel("Rahul", "3000"));
        listUser.add(new NearbyModel("Govind", "5000"));
        listUser.add(new NearbyModel("Sheetal", "5000"));
        listUser.add(new NearbyModel("Sheelu", "3000"));
        listUser.add(new NearbyModel("Richa", "5000"));
        listUser.add(new NearbyModel("Rohan", "3000"));
        listUser.add(new NearbyModel("Amad", "10000"));
        listUser.add(new NearbyModel("Ishita", "200000"));
        listUser.add(new NearbyModel("Jogindar", "50000"));
        listUser.add(new NearbyModel("Sudhir", "2000"));
        listUser.add(new NearbyModel("Motilal", "5000"));
        listUser.add(new NearbyModel("Shantanu", "100000"));
        listUser.add(new NearbyModel("Kurban", "5000"));
        listUser.add(new NearbyModel("Bolo", "3000"));
        listUser.add(new NearbyModel("Anu", "5000"));
        listUser.add(new NearbyModel("Aalam", "10000"));
        listUser.add(new NearbyModel("Binoy", "5000"));
        listUser.add(new NearbyModel("Bipul", "10000"));
        listUser.add(new NearbyModel("Kaji", "5000"));
        listUser.add(new NearbyModel("Toshu", "10000"));
        listUser.add(new NearbyModel("Elon", "3000"));
        listUser.add(new NearbyModel("Aatish", "5000"));
        listUser.add(new NearbyModel("Digvijay", "200000"));
        listUser.add(new NearbyModel("Chandrakan", "5000"));
        listUser.add(new NearbyModel("Jasvindar", "10000"));
        listUser.add(new NearbyModel("Parul", "5000"));
        listUser.add(new NearbyModel("Tisha", "2000"));
        listUser.add(new NearbyModel("Mahesh", "50000"));
        listUser.add(new NearbyModel("Niru", "200000"));
        listUser.add(new NearbyModel("Ashok", "5000"));
        listUser.add(new NearbyModel("Komal", "3000"));
        listUser.add(new NearbyModel("Girish", "3000"));
        listUser.add(new NearbyModel("Babita", "5000"));
        listUser.add(new NearbyModel("Lokesh", "150000"));
        listUser.add(new NearbyModel("Unmukt", "2000"));
        listUser.add(new NearbyModel("Nirav", "3000"));
        listUser.add(new NearbyModel("Yatin", "10000"));
        listUser.add(new NearbyModel("Kodi", "5000"));
        listUser.add(new NearbyModel("Dinesh", "3000"));
        listUser.add(new NearbyModel("Deesha", "150000"));

    }
}
