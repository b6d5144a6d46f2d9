/*
 * Runs the sign-in screen. On start it downloads a list of selectable databases and shows them in
 * a searchable dialog; the picked entry's dbname becomes app_db_name and its icon becomes the
 * logo. When Sub_Splash_Screen.apptype is 1, the login button runs GETAPICALL to fetch and store
 * an API base URL for that name, and its onPostExecute checks the mobile, name and password fields
 * before starting the login task. login fetches the user's registration details and stores the
 * profile and the numbered Appsetting values in ApplicationPreferences, under keys suffixed with
 * Sub_Splash_Screen.strContainer. It then opens Regiser_Activity or OTPVerify_Activity, or shows a
 * toast. The tasks hand results to each other through shared fields such as url, jsonresponse,
 * flag, login_mode and isActiveMode, and each task is started from the previous one's
 * onPostExecute, so they run one after another.
 */
package com.renlalio.renlalio;

import LorsaTo.Adapter_list_db_login;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import customeView.RecyclerItemClickListener;
import customeView.WrappableGridLayoutManager;

import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

/**
 * Keeps the UI references, the request URL and every parsed server result in instance fields. The
 * AsyncTask inner classes read and write these fields from both their background and main-thread
 * callbacks.
 */
public class Login_Activity extends Base_Activity {

	// ////////////////button id//////////////////
	TextView txt_login;
	/**
	 * Shows the icon of the database picked in the CallDB dialog, loaded with Glide when an item
	 * is tapped.
	 */
	ImageView img_sel_logo_db;
	/** Spinner */
	Spinner txt_spinner;
	/** Edittxt UserID */
	EditText edt_email_l, edt_psw;
	/**
	 * lin_gen_psw is hidden in onCreate. The first login branch in GETAPICALL.onPostExecute
	 * requires it to be GONE, so the password-checking branches apply only while it is visible.
	 */
	LinearLayout main_lin_login, lin_login_db_id, lin_login_spinner, lin_gen_psw;
	/**
	 * Tapping this image runs CallDB again and reopens the database list.
	 */
	ImageView img_sel_db;
	/** Screen Width and Height */
	int width1 = 250, hight1 = 600, flag = 0, strLenAppSet;
	/**
	 * Created in onCreate before the first CallDB starts. The same instance is shared by all three
	 * tasks for their background requests.
	 */
	ServiceHandler sh;
	/**
	 * strDeviceIdLocal is replaced in onCreate by the device's ANDROID_ID. login.onPostExecute
	 * compares it with the device id stored on the server. Because it is static, the value is
	 * shared by every instance of this activity.
	 */
	public static String strDeviceIdLocal = "null", dbname = "appsarapost";
	/** url and service handler and AsynTask Execute. */
	String url, jsonresponse, login_mode = "0", isActiveMode = "null", strOTP = "No Otp";
	/**
	 * Holds the most recently started GETAPICALL or login task.
	 */
	AsyncTask<Void, Void, Void> task;
	/** JSONObject For user Info. */
	JSONObject jobj_user;
	/**
	 * Shared by GETAPICALL and login: each creates it in onPreExecute and dismisses it in
	 * onPostExecute. CallDB declares its own field, so its dialog never replaces this one.
	 */
	ProgressDialog pDialog;
	boolean isGPSEnabled = false;
	LocationManager service;
	/**
	 * strDeviceId holds the server's user_device_id, or the text "null" when the server sends
	 * none. app_db_name stays empty until a list item is tapped, and the login checks treat null,
	 * "" and "null" as no selection.
	 */
	String strDeviceId = "null", app_db_name = "";

	/**
	 * A value passes only if it is non-null, is 10 or 11 characters long, and fully matches
	 * Android's Patterns.PHONE. For example, "12345" fails on length before the pattern is tried.
	 */
	public static final boolean isValidPhoneNumber(CharSequence target) {
		if (target == null) {
			return false;
		} else {
			if (target.length() >= 10 && target.length() <= 11) {
				return Patterns.PHONE.matcher(target).matches();
			}
			return false;
		}
	}

	/**
	 * Sets up the window, starts the database download, binds the views and wires the two click
	 * handlers. The CallDB results are handled after onCreate returns, so the views it uses are
	 * already bound by then.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Reads the screen size in pixels into width1 and hight1, replacing their defaults of 250
		// and 600. CallDB later uses them to size the database dialog.
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		width1 = metrics.widthPixels;
		hight1 = metrics.heightPixels;
		// setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
		// set, and translucency cleared, for the colour to show.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.black));
		}
		// FLAG_SECURE makes Android treat the window content as secure, blocking screenshots and
		// display on non-secure screens. Any failure is only logged.
		try {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stores this device's ANDROID_ID for the duplicate-login check in login.onPostExecute.
		strDeviceIdLocal = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		sh = new ServiceHandler();
		try {
			/** Dynamic Multi DB Add Service Call */
			jsonresponse_calldb = "http://posts.example/"+Sub_Splash_Screen.app_method+"18/100/Appsara_0000/52/123/";
			// Runs at start, so the database list dialog appears without user action.
			new CallDB().execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		img_sel_logo_db = (ImageView) findViewById(R.id.img_sel_logo_db);
		edt_email_l = (EditText) findViewById(R.id.edt_email_l);
		edt_psw = (EditText) findViewById(R.id.edt_psw);
		main_lin_login = (LinearLayout) findViewById(R.id.main_lin_login);
		lin_login_spinner = (LinearLayout) findViewById(R.id.login_spinner);
		lin_login_db_id = (LinearLayout) findViewById(R.id.login_db_id);
		lin_gen_psw = (LinearLayout) findViewById(R.id.lin_gen_psw);
		txt_login = (TextView) findViewById(R.id.txt_login);
		txt_spinner = (Spinner) findViewById(R.id.spinner_id);
		img_sel_db = (ImageView) findViewById(R.id.img_sel_db);
		img_sel_db.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					/** When DB not Auto Filled.Call Again.*/
					jsonresponse_calldb = "http://posts.example/"+Sub_Splash_Screen.app_method+"18/100/Appsara_0000/52/123/";
					new CallDB().execute();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// ///Add Hint Text Username and Password Add In EditText Field
		edt_email_l.setHint(Html.fromHtml("<font color=#999999>"+ getResources().getString(R.string.store_no_u)+ "</font><font color=#DC2D34><small> *</small></font>"));
		edt_psw.setHint(Html.fromHtml("<font color=#999999>"+ getResources().getString(R.string.psw)+ "</font><font color=#DC2D34><small> *</small></font>"));
		// Starts hidden, which steers GETAPICALL.onPostExecute into its first branch.
		lin_gen_psw.setVisibility(View.GONE);
		// ///Store Device Id in preference
		ApplicationPreferences.setValue("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), Login_Activity.this);
		// Login Button Code
		txt_login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This validation used for check internet is available or
				// not...
				if (isNetworkAvailable()) {
					// When Default app not set API filed
					if(Sub_Splash_Screen.apptype ==1 ){
						// Only apptype 1 asks the server for an API URL. The selected app_db_name
						// is appended to the path, so an empty selection yields a URL ending in
						// "/".
						url = "http://main.example/mainappsara.svc/getappurl/"+app_db_name;
						task = new GETAPICALL().execute();
						// Set right after GETAPICALL starts. It affects only later requests that
						// read app_method, such as a repeated CallDB, not the task already
						// started.
						Sub_Splash_Screen.app_method = "AppsaraPost.svc/GetPostList/";
						ApplicationPreferences.setValue("APP_METHOD", Sub_Splash_Screen.app_method,Login_Activity.this);
					}else{
						// For other app types, the selected database name itself is stored as
						// API_CHANGE and the method path is switched. No request is started from
						// this branch.
						ApplicationPreferences.setValue("API_CHANGE",
								app_db_name, Login_Activity.this);
						Sub_Splash_Screen.app_method = "ocart2/api31.php/";
						ApplicationPreferences.setValue("APP_METHOD", Sub_Splash_Screen.app_method,Login_Activity.this);
					}
				} else {
					// No network: only a toast is shown and nothing is stored.
					toast(getString(R.string.nointernet));
				}
			}
		});
	}

	/**
	 * Checked Empty Validation for Mobile No. , Password , Username
	 * */
	protected boolean isempty_edittext(EditText editText) {
		// True only for a field with no characters. A field holding just spaces counts as filled
		// here, although the URLs later trim it.
		return editText.getText().length() == 0
				&& editText.getText().toString().equalsIgnoreCase("");
	}

	protected void onResume() {
		super.onResume();
	}
	/** Fetches the API url of the selected app, then validates the login input. */
	private class GETAPICALL extends AsyncTask<Void, Void, Void> {
		/**
		 * A non-cancelable progress dialog blocks the screen until onPostExecute dismisses it.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Login_Activity.this);
			pDialog.setMessage(getString(R.string.plzwait));
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected Void doInBackground(Void... arg0) {
			// Spaces are the only characters encoded, each as %20. For example, a database name
			// "my db" becomes "my%20db".
			url = url.replaceAll(" ", "%20");
			// A null response skips parsing and sets flag to 0, so onPostExecute does nothing
			// beyond dismissing the dialog.
			jsonresponse = sh.makeServiceCall(url, 1);
			if (jsonresponse != null) {
				try {

					final JSONObject jsobj = new JSONObject(jsonresponse);
					// A missing "success" key throws JSONException, which is caught below and
					// treated as failure.
					if (jsobj.getString("success").equalsIgnoreCase("true")) {
						JSONArray jArray_cat = jsobj.getJSONArray("Appurl");
						// Only the first Appurl entry is used. An empty array throws JSONException
						// and sets flag to 0.
						JSONObject jobjcat = jArray_cat.getJSONObject(0);
						
						if(!jobjcat.getString("url").equalsIgnoreCase("null")){
						 ApplicationPreferences.setValue("API_CHANGE",
									jobjcat.getString("url").replace("//","//new"), Login_Activity.this);
						}
						// Success is set even when the URL was "null", so the login checks still
						// run.
						flag = 1;
					} else {
						flag = 0;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					flag = 0;
				}
			}
			else
			{
				flag = 0;
			}

			return null;

		}

		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// flag was written on the background thread. onPostExecute runs after doInBackground,
			// so reading it here sees that value.
			pDialog.dismiss();
			if (flag == 1) {
				/**
				 * If condition is satisfied then its successfully run next screen..
				 */
				if (!isempty_edittext(edt_email_l) && app_db_name != null && !app_db_name.equalsIgnoreCase("") && !app_db_name.equalsIgnoreCase("null") && lin_gen_psw.getVisibility() == View.GONE) {
					if (isNetworkAvailable()) {
						try {
							// Remembers the selected database name under a key that includes the
							// current container suffix.
							ApplicationPreferences.setValue("orginal_db_name"+ Sub_Splash_Screen.strContainer, app_db_name,Login_Activity.this);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The registration lookup URL is the API base from Utility.getAPI, then
						// "appsarapost.svc/GetUserRegDetail/", the trimmed mobile text, "/", and
						// the database name. For example, base B, mobile " 123 " and name "abc"
						// give B + "appsarapost.svc/GetUserRegDetail/123/abc".
						url = Utility.getAPI(1,
								Login_Activity.this)
								+ "appsarapost.svc/GetUserRegDetail/"
								+ edt_email_l.getText().toString()
										.trim() + "/" + app_db_name;
						task = new login().execute();
					} else {
						toast(getString(R.string.nointernet));
					}

				} else if (!isempty_edittext(edt_email_l) && app_db_name != null
						&& !app_db_name.equalsIgnoreCase("")
						&& !app_db_name.equalsIgnoreCase("null") && !isempty_edittext(edt_psw)) {
					if (isNetworkAvailable()) {
						// The match is case-insensitive on a lower-cased copy, so "Appsara_7" and
						// "APPSARA_7" both qualify.
						if (app_db_name.toLowerCase(Locale.getDefault()).contains(
								"appsara_")) {
							boolean isValidPsw;
							try {
								// Takes the text after the first underscore, multiplies it by 123,
								// subtracts 96451, and requires the typed password, read as an
								// integer, to equal the result.
								int getvalue = Integer.parseInt(app_db_name
										.toLowerCase(Locale.getDefault()).split("_")[1]) * 123;
								isValidPsw = (getvalue - 96451) == Integer.parseInt(edt_psw
										.getText().toString());
							} catch (NumberFormatException e) {
								// A non-numeric suffix or a non-numeric password throws
								// NumberFormatException, which is treated as a wrong password.
								isValidPsw = false;
							}
							if (isValidPsw) {
								// In this branch the path segment is "Appsara_" followed by the
								// full selected name.
								url = Utility.getAPI(1,
										Login_Activity.this)
										+ "appsarapost.svc/GetUserRegDetail/"
										+ edt_email_l.getText().toString()
												.trim() + "/Appsara_"+ app_db_name;
								task = new login().execute();
							} else {
								toast("Invalid Pasword...");
							}

						} else {
							if (isNetworkAvailable()) {
							// For names without "appsara_", the same "Appsara_" prefix is added
							// before the name.
							url = Utility.getAPI(1,Login_Activity.this) + "appsarapost.svc/GetUserRegDetail/"
											+ edt_email_l.getText().toString().trim() + "/Appsara_" + app_db_name;
							task = new login().execute();
							} else {
								toast(getString(R.string.nointernet));
							}
						}
					} else {
						toast(getString(R.string.nointernet));
					}

				} else if (!isempty_edittext(edt_email_l)
						&& app_db_name != null
						&& !app_db_name.equalsIgnoreCase("")
						&& !app_db_name.equalsIgnoreCase("null")
						&& !app_db_name.toLowerCase(Locale.getDefault()).contains(
								"appsara_")) {

					// Reached only when the password field is empty, the name lacks "appsara_" and
					// lin_gen_psw is visible. The name is then sent without a prefix.
					if (isNetworkAvailable()) {
						url = Utility.getAPI(1,
								Login_Activity.this)
								+ "appsarapost.svc/GetUserRegDetail/"
								+ edt_email_l.getText().toString().trim()
								+ "/" + app_db_name;
						task = new login().execute();
					} else {
						toast(getString(R.string.nointernet));
					}

				} else {
					// Reports only the first missing input, in the order mobile, database,
					// password.
					if (isempty_edittext(edt_email_l)) {

						toast(getString(R.string.entervalimobile_u));
					} else if (app_db_name == null
							|| app_db_name.equalsIgnoreCase("")
							|| app_db_name.equalsIgnoreCase("null")) {

						toast(getString(R.string.entervaliid));
					} else if (isempty_edittext(edt_psw)) {
						toast("Please enter password");
					}
				}
			}
		}


	}

	/**	All DB getting in this method filled Dialog.*/
	String jsonresponse_calldb = "";
	/**
	 * Downloads the database list and shows it in a dialog. jsonresponse_calldb must hold the
	 * request URL before execute() and holds the raw response afterwards.
	 */
	private class CallDB extends AsyncTask<Void, Void, Void> {
		 /**
		  * This field shadows the activity's pDialog, so a CallDB running at the same time as a
		  * login task does not dismiss the other task's dialog.
		  */
		 ProgressDialog pDialog;
		@Override
		protected Void doInBackground(Void... path) {
			jsonresponse_calldb = jsonresponse_calldb.replaceAll(" ", "%20");
			// After this line the field holds the response body, or null when the call fails.
			jsonresponse_calldb = sh.makeServiceCall(jsonresponse_calldb, 1);
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Login_Activity.this);
			pDialog.setMessage(getString(R.string.plzwait));
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			pDialog.dismiss();
			// A null response or a JSON error leaves the user without a dialog. They can tap
			// img_sel_db to retry.
			if (jsonresponse_calldb != null) {
				try {
					final JSONObject jsobj = new JSONObject(jsonresponse_calldb);
					// Nothing is shown unless "success" is "true", compared case-insensitively.
					if (jsobj.getString("success").equalsIgnoreCase("true")) {

						// Scans every Form component and builds a dialog for each one whose
						// component_name is "list". Two such components would open two dialogs.
						JSONArray jArray = jsobj.getJSONArray("Form");
						if (jArray.length() > 0) {
							for (int i = 0; i < jArray.length(); i++) {
								JSONObject jobjcat = jArray.getJSONObject(i);
								if (jobjcat.getString("component_name")
										.equalsIgnoreCase("list")) {
									JSONArray jArray_db = jobjcat
											.getJSONArray("qt");
									// An empty qt array opens no dialog.
									if (jArray_db.length() > 0) {
										Dynamic_New_Get_Set Get_Set_Holding = null;
										// Declared final so the item click listener below can read
										// it after this method returns.
										final List<Dynamic_New_Get_Set> db_list = new ArrayList<Dynamic_New_Get_Set>();
										for (int j = 0; j < jArray_db.length(); j++) {
											JSONObject jobjcatdb = jArray_db
													.getJSONObject(j);
											Get_Set_Holding = new Dynamic_New_Get_Set();
											// A missing key stops filling the remaining setters
											// for that item, but the partly filled item is still
											// added to the list.
											try {
												Get_Set_Holding.setPkey(jobjcatdb.getString("pkey"));
												Get_Set_Holding.setDbname(jobjcatdb.getString("dbname"));
												Get_Set_Holding.setTitle(jobjcatdb.getString("title"));
												Get_Set_Holding.setIs_active(jobjcatdb.getString("is_active"));
												Get_Set_Holding.setIcon(jobjcatdb.getString("icon"));
												Get_Set_Holding.setDescription(jobjcatdb.getString("description"));
												Get_Set_Holding.setMobilshow(jobjcatdb.getString("mobilshow"));
												
											} catch (Exception e) {
												e.printStackTrace();
											}
											db_list.add(Get_Set_Holding);
										}
										
										try {
											// Any exception while building or showing the dialog
											// is logged, and no dialog appears.
											final Dialog dialog_db = new Dialog(Login_Activity.this);
											dialog_db.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
											dialog_db.requestWindowFeature(Window.FEATURE_NO_TITLE);
											dialog_db.getWindow().setBackgroundDrawable(
													new ColorDrawable(Color.TRANSPARENT));
											dialog_db.setContentView(R.layout.dialog_list_db);
											LinearLayout lin_dialog = (LinearLayout) dialog_db
													.findViewById(R.id.lin_dialog_db);
											// The dialog takes the full screen size minus the
											// _15sdp and _55sdp dimensions, giving a margin around
											// it.
											FrameLayout.LayoutParams prms_tab_chat = new FrameLayout.LayoutParams(
													width1
															- (int) getResources()
																	.getDimension(
																			R.dimen._15sdp),
													hight1
															- (int) getResources()
																	.getDimension(
																			R.dimen._55sdp));
											lin_dialog.setLayoutParams(prms_tab_chat);
											RecyclerView recyclerView = (RecyclerView) dialog_db
													.findViewById(R.id.recycler_dialog_db);
											// A span of 1 lays the list out as a single column.
											WrappableGridLayoutManager mLayoutManager = new WrappableGridLayoutManager(
													Login_Activity.this,
													1);
											
											recyclerView.setLayoutManager(mLayoutManager);
											final Adapter_list_db_login db_adapter = new Adapter_list_db_login(
													Login_Activity.this, db_list);
											recyclerView.setAdapter(db_adapter);
											final SearchView sv = (SearchView) dialog_db
													.findViewById(R.id.search_db);
											// Filtering happens on each keystroke. Returning false
											// lets the SearchView apply its default handling for
											// both submit and change.
											sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
												@Override
												public boolean onQueryTextSubmit(String query) {
													return false;
												}
												@Override
												public boolean onQueryTextChange(String newText) {
													try {
														// Any exception thrown by filtering is ignored, so
														// typing never closes the screen.
														db_adapter.filter(newText);
													} catch (Exception e) {
													}
													return false;
												}
											});
											recyclerView
													.addOnItemTouchListener(new RecyclerItemClickListener(
															Login_Activity.this, new RecyclerItemClickListener.OnItemClickListener() {
														@Override
														public void onItemClick(View view,int position) {
															// The tapped position is looked up in db_list, the
															// full list handed to the adapter.
															Dynamic_New_Get_Set getsetItem = db_list.get(position);
															// This selection is what the login button and
															// GETAPICALL later read.
															app_db_name = getsetItem.getDbname();
															Glide.with(Login_Activity.this).load(getsetItem.getIcon()).into(img_sel_logo_db);
															dialog_db.dismiss();
														}
													}));
											dialog_db.show();
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								}
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		}

	}

	/** When DB Selection Done Then Call This Mehtod For Login Process.*/
	/** Login Service Class This For Checked Existed User or Not.*/
	private class login extends AsyncTask<Void, Void, Void> {

		/**
		 * Replaces the shared pDialog. GETAPICALL dismissed the previous one before starting this
		 * task.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Login_Activity.this);
			pDialog.setMessage(getString(R.string.plzwait));
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Spaces in the mobile text or database name are sent as %20.
			url = url.replaceAll(" ", "%20");
			jsonresponse = sh.makeServiceCall(url, 1);

			if (jsonresponse != null) {
				try {
					final JSONObject jsobj = new JSONObject(jsonresponse);
					// Remembers how many settings came back. onPostExecute uses a count of zero to
					// report "Database not found". A missing Appsetting array throws before this
					// field is set.
					strLenAppSet = jsobj
							.getJSONArray("Appsetting").length();
					int settingCount = jsobj.getJSONArray("Appsetting")
							.length();
					
					/** Looks up setting key 31.
					 *  A value of "yes" or "edu" switches the preference keys to the "_c" container.
					 *  */
					for (int i = 0; i < settingCount; i++) {
						JSONObject jobjcatset = jsobj.getJSONArray("Appsetting")
								.getJSONObject(i);
						// This first pass runs before any user key is written. Its purpose is to
						// fix the "_c" suffix first, so every later key lands in the right
						// container. It stops at the first setting with key "31".
						if (jobjcatset.getString("app_key").equals("31")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("is_container_c",
										"no", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("is_container_c",
										jobjcatset.getString("app_value"),
										Login_Activity.this);
								
								if(jobjcatset.getString("app_value").equalsIgnoreCase("yes") || jobjcatset.getString("app_value").equalsIgnoreCase("edu")){
									// Only "yes" or "edu" switch the suffix to "_c". Nothing in
									// this method switches it back.
									Sub_Splash_Screen.strContainer = "_c";
								}
							}
							break;
						}
					}

					// The settings reset and second loop below run whether or not "success" is
					// "true". Only the user fields depend on it.
					if (jsobj.getString("success").equalsIgnoreCase("true")) {
						// A missing User object or field throws JSONException, and flag ends as 0.
						jobj_user = jsobj.getJSONObject("User");
						if (jobj_user.getString("user_full_name")
								.equalsIgnoreCase("null")) {
							// The server's literal "null" is stored as an empty string; the same
							// rule applies to the user fields that follow.
							ApplicationPreferences.setValue("user_full_name"
									+ Sub_Splash_Screen.strContainer, "",
									Login_Activity.this);

						} else {
							ApplicationPreferences.setValue("user_full_name"
									+ Sub_Splash_Screen.strContainer, jobj_user
									.getString("user_full_name"),
									Login_Activity.this);

						}
						// Save ID,name,Email,Mobile etc. in local storage
						ApplicationPreferences.setValue("User_id" + Sub_Splash_Screen.strContainer,
								jobj_user.getString("uid"),
								Login_Activity.this);
						if (jobj_user.getString("user_email").equalsIgnoreCase("null")) {
							ApplicationPreferences.setValue("user_email"						
								+Sub_Splash_Screen.strContainer, "",
										Login_Activity.this);
						} else {
							ApplicationPreferences
									.setValue("user_email"+Sub_Splash_Screen.strContainer, jobj_user
											.getString("user_email"),
											Login_Activity.this);
						}
						
						
						if (jobj_user.getString("user_name").equalsIgnoreCase("null")) {
							ApplicationPreferences.setValue("user_name"
									+Sub_Splash_Screen.strContainer, "",
									Login_Activity.this);
							} else {
							ApplicationPreferences
									.setValue("user_name"+ Sub_Splash_Screen.strContainer, jobj_user
											.getString("user_name"),
											Login_Activity.this);
						}
						if (jobj_user.getString("user_mobile").equalsIgnoreCase("null")) {
							ApplicationPreferences.setValue("user_mobile"+Sub_Splash_Screen.strContainer, "",	
									Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("user_mobile"
									+ Sub_Splash_Screen.strContainer, jobj_user
									.getString("user_mobile"),
									Login_Activity.this);
						}
						if (jobj_user.getString("UserImage")
								.equalsIgnoreCase("null")) {
							ApplicationPreferences.setValue("UserImage"
									+ Sub_Splash_Screen.strContainer, "",
									Login_Activity.this);
						} else {
							ApplicationPreferences.setValue("UserImage"
									+ Sub_Splash_Screen.strContainer, jobj_user
									.getString("UserImage"),
									Login_Activity.this);
						}

						// / User Date Of Birth ==>> user_pass

						if (jobj_user.getString("user_pass").equalsIgnoreCase("null")) {
							// With no value from the server, "Date Of Birth" is stored in place of
							// user_pass.
							ApplicationPreferences.setValue("user_pass"
									+ Sub_Splash_Screen.strContainer, "Date Of Birth",
									Login_Activity.this);
						} else {
							ApplicationPreferences.setValue("user_pass"
									+ Sub_Splash_Screen.strContainer, jobj_user
									.getString("user_pass"),
									Login_Activity.this);
						}

						if (jobj_user.getString("UserImage")
								.equalsIgnoreCase("null")) {
							ApplicationPreferences.setValue("UserImage"
									+ Sub_Splash_Screen.strContainer, "",
									Login_Activity.this);
						} else {
							ApplicationPreferences.setValue("UserImage"
									+ Sub_Splash_Screen.strContainer, jobj_user
									.getString("UserImage"),
									Login_Activity.this);
						}
						if (jobj_user.getString("user_type_id")
								.equalsIgnoreCase("null")) {
							// A missing user type is stored as "0".
							ApplicationPreferences.setValue("userType_id"
									+ Sub_Splash_Screen.strContainer, "0", Login_Activity.this);

						} else {
							ApplicationPreferences.setValue("userType_id"
									+ Sub_Splash_Screen.strContainer, jobj_user
									.getString("user_type_id"), Login_Activity.this);
						}
						// Kept in a field rather than in preferences. onPostExecute splits it on
						// '#' for the duplicate-login check.
						if (jobj_user.getString("user_device_id")
								.equalsIgnoreCase("null")) {
							
							strDeviceId = "null";

						} else {
							strDeviceId = jobj_user.getString("user_device_id");
						}

						// When the server sends "null", isActiveMode keeps its earlier value:
						// "null" on the first attempt, or the previous attempt's result.
						if (!jobj_user.getString("is_active").equals("null")) {
							isActiveMode = jobj_user.getString("is_active");

						}
						// flag can still drop back to 0 if a later key such as Otp is missing.
						flag = 1;
					} else {
						flag = 0;
					}
					/** Branding Values Work On this Steps.*/
					
					ApplicationPreferences.setValue("Branding_Text" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("Branding_Logo" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("Branding_Url" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("copy_right" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("sms_otp1" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("background" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("textfont" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("no_email" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("sender_email" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("sms_getway" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("cart_show" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("default_user_type" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("duplicatelogIn" + Sub_Splash_Screen.strContainer , "", Login_Activity.this);
					ApplicationPreferences.setValue("FTP_IDPW" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("HINT_IMG" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("REGISTRATION_ICON" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("REGISTRATION_KEY" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("BG_SCREEN" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					// Unlike the others, these keys default to "0", "yes" or "no" rather than an
					// empty string.
					ApplicationPreferences.setValue("reg_icon_logo" + Sub_Splash_Screen.strContainer, "0", Login_Activity.this);
					ApplicationPreferences.setValue("screenshot" + Sub_Splash_Screen.strContainer, "yes", Login_Activity.this);
					ApplicationPreferences.setValue("AppName" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
					ApplicationPreferences.setValue("search_icon" + Sub_Splash_Screen.strContainer, "no", Login_Activity.this);
					ApplicationPreferences.setValue("isDropdown" + Sub_Splash_Screen.strContainer, "no", Login_Activity.this);
					ApplicationPreferences.setValue("Version_Code" + Sub_Splash_Screen.strContainer, "0", Login_Activity.this);
					ApplicationPreferences.setValue("User_type_flag"+ Sub_Splash_Screen.strContainer, "0", Login_Activity.this);
					// Written as "no" here; the second loop writes the server's value back when
					// key 31 is present.
					ApplicationPreferences.setValue("is_container_c","no", Login_Activity.this);
					
					// The keys use the same suffix as the reset just above, so this block writes
					// the same defaults again when the container is "_c".
					if (Sub_Splash_Screen.strContainer.equalsIgnoreCase("_c")) {

						ApplicationPreferences.setValue("Branding_Text"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
						ApplicationPreferences.setValue("Branding_Logo"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
						ApplicationPreferences.setValue("Branding_Url"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
						ApplicationPreferences.setValue("copy_right"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
						ApplicationPreferences.setValue("sms_otp1"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
						ApplicationPreferences.setValue(
								"background" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue(
								"textfont" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue(
								"no_email" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("sender_email"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("sms_getway"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("cart_show"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("default_user_type"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("duplicatelogIn"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("FTP_IDPW"
								+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("HINT_IMG"
								+ Sub_Splash_Screen.strContainer, "",
								Login_Activity.this);

						ApplicationPreferences.setValue(
								"REGISTRATION_ICON"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue(
								"REGISTRATION_KEY"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

						ApplicationPreferences.setValue("BG_SCREEN"
								+ Sub_Splash_Screen.strContainer, "",
								Login_Activity.this);

						ApplicationPreferences.setValue("reg_icon_logo"
								+ Sub_Splash_Screen.strContainer, "0", Login_Activity.this);

						ApplicationPreferences.setValue("screenshot"
								+ Sub_Splash_Screen.strContainer, "yes", Login_Activity.this);

						ApplicationPreferences
								.setValue("AppName" + Sub_Splash_Screen.strContainer,
										"", Login_Activity.this);

						ApplicationPreferences.setValue("search_icon"
								+ Sub_Splash_Screen.strContainer, "no", Login_Activity.this);

						ApplicationPreferences.setValue("isDropdown"
								+ Sub_Splash_Screen.strContainer, "no", Login_Activity.this);

						ApplicationPreferences.setValue("Version_Code"
								+ Sub_Splash_Screen.strContainer, "0", Login_Activity.this);

						ApplicationPreferences.setValue("User_type_flag"
								+ Sub_Splash_Screen.strContainer, "0", Login_Activity.this);
						
						ApplicationPreferences.setValue("is_container_c",
								"no", Login_Activity.this);
					}

					/** Application Setting. */
					
					for (int i = 0; i < settingCount; i++) {
						JSONObject jobjcatset = jsobj.getJSONArray("Appsetting")
								.getJSONObject(i);
						// Checked on its own, outside the else-if chain below, so key 31 never
						// blocks the other keys. It writes back the container flag that was reset
						// above.
						if (jobjcatset.getString("app_key").equals("31")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("is_container_c",
										"no", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("is_container_c",
										jobjcatset.getString("app_value"),
										Login_Activity.this);
							}
						}
						// Key 5 is kept only in login_mode. onPostExecute uses it to decide
						// whether the user may continue.
						if (jobjcatset.getString("app_key").equals("5")) {
							login_mode = jobjcatset.getString("app_value");
						} else if (jobjcatset.getString("app_key")
								.equals("8")) {
							if (jobjcatset.getString("app_value")
									.equalsIgnoreCase("null")) {
								ApplicationPreferences.setValue("Branding_Text"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("Branding_Text"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("9")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("Branding_Logo"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("Branding_Logo"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("10")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("Branding_Url"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("Branding_Url"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("11")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("copy_right"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("copy_right"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("12")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("sms_otp1"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("sms_otp1"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("13")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("background"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("background"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("14")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("textfont"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("textfont"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("15")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("no_email"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("no_email"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("16")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("sender_email"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("sender_email"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("17")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("sms_getway"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("sms_getway"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("18")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("cart_show"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("cart_show"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("19")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("default_user_type"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("default_user_type"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("20")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("duplicatelogIn"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue(
										"duplicatelogIn" + Sub_Splash_Screen.strContainer,
										jobjcatset.getString("app_value"),
										Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("21")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("FTP_IDPW"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("FTP_IDPW"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("22")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("HINT_IMG"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("HINT_IMG"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("23")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("REGISTRATION_ICON"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue(
										"REGISTRATION_ICON"
												+ Sub_Splash_Screen.strContainer,
										jobjcatset.getString("app_value"),
										Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("24")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("REGISTRATION_KEY"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue(
										"REGISTRATION_KEY"
												+ Sub_Splash_Screen.strContainer,
										jobjcatset.getString("app_value"),
										Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("25")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("BG_SCREEN"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("BG_SCREEN"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("26")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("reg_icon_logo"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("reg_icon_logo"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("27")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("screenshot"
										+ Sub_Splash_Screen.strContainer, "yes",
										Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("screenshot"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("28")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("search_icon"
										+ Sub_Splash_Screen.strContainer, "no",
										Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("search_icon"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("29")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("Version_Code"
										+ Sub_Splash_Screen.strContainer, "0",
										Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("Version_Code"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("30")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("isDropdown"
										+ Sub_Splash_Screen.strContainer, "no",
										Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("isDropdown"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("4")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("User_type_flag"
										+ Sub_Splash_Screen.strContainer, "0",
										Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("User_type_flag"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("2")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								// AppColor is not in the reset list above. If the server omits key
								// 2, an earlier stored colour remains; a "null" value stores the
								// default colour.
								ApplicationPreferences.setValue("AppColor"
										+ Sub_Splash_Screen.strContainer, "#1CBB9B", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("AppColor"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						} else if (jobjcatset.getString("app_key")
								.equals("1")) {
							if (jobjcatset.getString("app_value").equalsIgnoreCase(
									"null")) {
								ApplicationPreferences.setValue("AppName"
										+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);
							} else {
								ApplicationPreferences.setValue("AppName"
										+ Sub_Splash_Screen.strContainer, jobjcatset
										.getString("app_value"), Login_Activity.this);
							}
						}


					}
					// Read last, so a missing Otp key throws after all settings are stored, sets
					// flag to 0 and keeps the previous strOTP.
					strOTP = jsobj.getString("Otp");
				} catch (JSONException e) {
					e.printStackTrace();
					// Any JSON error anywhere in the response marks the attempt as failed, even if
					// "success" was "true".
					flag = 0;
				}
				/** Application Setting.-End */

			}
			else
			{
				// No response at all is a failure, with strLenAppSet left as it was.
				flag = 0;
			}

			return null;

		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismissed before any navigation, so the dialog does not outlive the activity when
			// finish() is called.
			pDialog.dismiss();
			if (flag == 1)
			{
				
				// Reads the key 20 setting that doInBackground just stored.
				String strDuplicateLogin = ApplicationPreferences.getValue("duplicatelogIn" + Sub_Splash_Screen.strContainer, "", Login_Activity.this);
				boolean isCheck = true;
				
				// The device check runs only when duplicate login is set to "no" and the server
				// has a device id for the user.
				if(strDuplicateLogin.equalsIgnoreCase("no"))
				{
				if (strDeviceId != null && !strDeviceId.isEmpty() && !strDeviceId.equals("null") && !strDeviceId.equals("")) {
					String strServerId = "";
					try {
						// Only the part before the first '#' is compared. For example, "abc#xyz"
						// gives "abc".
						strServerId = strDeviceId.split("#")[0];
					} catch (Exception e) {
						strServerId = "";
					}
					// A different device blocks login with a toast, and nothing else is stored.
					if (!strDeviceIdLocal.equals(strServerId)) {
						isCheck = false;
						toast("Already Login Other Mobile.Please Contact Admin.");
					}
					}
				}
				if(isCheck){
				// Requires isActiveMode to be "true" and login_mode to be "0", "1" or "2". Any
				// other mode, or an inactive user, gets the toast below.
				if ((isActiveMode.equals("true") && login_mode.equals("0"))
					|| (login_mode.equals("1") && isActiveMode.equals("true"))
					|| (login_mode.equals("2") && isActiveMode.equals("true"))) {
					// Stores the typed mobile text and the database name under suffixed keys for
					// the next screens.
					ApplicationPreferences.setValue("id" + Sub_Splash_Screen.strContainer
					, edt_email_l.getText().toString(), Login_Activity.this);
					ApplicationPreferences.setValue("db_name" + Sub_Splash_Screen.strContainer, app_db_name, Login_Activity.this);
						// "No Otp" is the starting value of strOTP. Any other value means the
						// server sent a code, which is passed on to OTPVerify_Activity.
						if(strOTP.equalsIgnoreCase("No Otp"))
						{
							Intent intent = new Intent( getApplicationContext(),
									Regiser_Activity.class);		
							intent.putExtra("LoginMode", login_mode);
							intent.putExtra("isActive", isActiveMode);
			                startActivity(intent);
			                // finish() removes this screen from the back stack, so Back from the
			                // next screen does not return here.
			                finish();
		                

						}
						else
						{
							Intent intent = new Intent(getApplicationContext(), 	OTPVerify_Activity.class);	
							intent.putExtra("LoginMode", login_mode);
							intent.putExtra("isActive", isActiveMode); 
							intent.putExtra("OTPDATA", strOTP); 
							intent.putExtra("mobileno", edt_email_l.getText().toString()); 
							intent.putExtra("storeid", app_db_name); 
			                startActivity(intent);
			                finish();
						}
				}
				else {
					toast("Not authorised to use app.");
				}
				}
			}
			else
			{
				// Reached when the request or parsing failed, or "success" was not "true". A zero
				// count means no settings were returned, which is reported as a missing database.
				if (strLenAppSet != 0) {
					// Mode 2, or mode 0 with an inactive user, refuses entry. Every other case
					// continues as an unregistered user.
					if(login_mode.equals("2") || (login_mode.equals("0") && isActiveMode.equals("false")))
					{
						toast("You are not authorised to use app.");
					}
					else
					{
			  // Clears the stored profile under the current suffix so that no earlier user's data
			  // carries over, then stores the typed id and database as in the success path.
			  ApplicationPreferences.setValue("user_full_name"
							+ Sub_Splash_Screen.strContainer, "", Login_Activity.this);

					// Save ID,name,Email,Mobile etc. in local storage
					ApplicationPreferences.setValue("User_id" + Sub_Splash_Screen.strContainer,
							"", Login_Activity.this);

					ApplicationPreferences.setValue("user_email" + Sub_Splash_Screen.strContainer,
							"", Login_Activity.this);

					ApplicationPreferences.setValue("user_name" + Sub_Splash_Screen.strContainer,
					 "", Login_Activity.this);

					ApplicationPreferences.setValue("user_mobile" + Sub_Splash_Screen.strContainer,
							"", Login_Activity.this);
			
					ApplicationPreferences.setValue("UserImage" + Sub_Splash_Screen.strContainer,
					 "", Login_Activity.this);

					ApplicationPreferences.setValue("user_pass" + Sub_Splash_Screen.strContainer,
							"", Login_Activity.this);

					ApplicationPreferences.setValue("UserImage" + Sub_Splash_Screen.strContainer,
							"", Login_Activity.this);

					ApplicationPreferences.setValue("id" + Sub_Splash_Screen.strContainer
							, edt_email_l.getText().toString(), Login_Activity.this);
					ApplicationPreferences.setValue("db_name" + Sub_Splash_Screen.strContainer, app_db_name, Login_Activity.this);

					// The next screen is chosen by the same OTP rule as in the success path.
					if (strOTP.equalsIgnoreCase("No Otp")) {
						Intent intent = new Intent(
								getApplicationContext(),
								Regiser_Activity.class);
						intent.putExtra("LoginMode", login_mode);
						intent.putExtra("isActive", isActiveMode);
						startActivity(intent);
						finish();

					} else {
						Intent intent = new Intent(
								getApplicationContext(),
								OTPVerify_Activity.class);
						intent.putExtra("LoginMode", login_mode);
						intent.putExtra("isActive", isActiveMode);
						intent.putExtra("OTPDATA", strOTP);
						intent.putExtra("mobileno", edt_email_l.getText()
								.toString());
						intent.putExtra("storeid", app_db_name);
						startActivity(intent);
						finish();
					}
				}
				} else {
					// This toast appears when the Appsetting count is zero, either from an empty
					// array or from a failure before any count was read.
					toast("Database not found");
				}
			}

		}
	}
}
