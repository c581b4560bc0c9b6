/*
 * Shows a dialog that fetches an image captcha for the phone number given to newInstance and
 * submits the typed code for verification. onCreate reads the phone from the arguments, and
 * onCreateView wires the views and calls refreshCode at once. refreshCode posts to the image-code
 * endpoint and hands the response stream to ReadImageAsyncTask, which saves it in the cache
 * directory and shows it. When the input reaches CODE_LENGTH_LIMIT characters, sendCode posts the
 * phone and code, and a non-zero response code notifies the host activity through
 * OnFragmentInteractionListener and dismisses the dialog. The host must implement that interface
 * or onAttach throws.
 */
package com.app.dingdong.client.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.bean.gson.DDBaseBean;
import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.util.DDLog;
import com.app.dingdong.client.util.DDUtils;
import com.app.dingdong.client.util.FileUtils;
import com.app.dingdong.client.util.ImageLoaderUtil;
import com.app.dingdong.client.util.http.OkHttpUtils;
import com.app.dingdong.client.util.http.cache.Strategy;
import com.app.dingdong.client.util.http.callback.OkHttpCallback;
import com.app.dingdong.client.util.http.callback.OkHttpStreamCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

public class LoginCodeDialogFragment extends DialogFragment {
    private static final String TAG = "ag for LoginCodeDialogF";
    private static final String ARG_PHONE = "phone";
    /**
     * Phone number read from the arguments bundle in onCreate and sent as the "mobile" parameter
     * by both the image request and the verification request; it stays null if the fragment was
     * created without arguments.
     */
    private String phone;
    /**
     * Host activity, set in onAttach and cleared in onDetach; only sendCode's success path calls
     * it.
     */
    private OnFragmentInteractionListener mListener;

    private EditText ed_code;
    private ImageView iv_code;
    private TextView tv_hint;
    private TextView tv_error;
    /**
     * Character count at which the typed code is submitted automatically, so typing the fourth
     * character triggers sendCode.
     */
    public static final int CODE_LENGTH_LIMIT = 4;
    public LoginCodeDialogFragment() {
        // Required empty public constructor
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param phone 电话号码
     * @return A new instance of fragment LoginCodeDialogFragment.
     */
    public static LoginCodeDialogFragment newInstance(String phone) {
        // Passing the phone through the arguments bundle lets the framework hand it back when it
        // recreates the fragment, because onCreate reads it from getArguments rather than from a
        // field set here.
        LoginCodeDialogFragment fragment = new LoginCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog exists, so the window can be sized to wrap the inflated layout
        // instead of the dialog's default width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params;
        if(window != null){
            params = window.getAttributes();
        }
        else{
            params = new WindowManager.LayoutParams();
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        //设置透明背景
        int color = ContextCompat.getColor(getActivity(),android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString(ARG_PHONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the layout is attached to the dialog, so no title bar is drawn above
        // the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_login_code_dialog, container, false);
        ed_code = rootView.findViewById(R.id.ed_code);
        iv_code = rootView.findViewById(R.id.iv_code);
        tv_hint = rootView.findViewById(R.id.tv_hint);
        tv_error = rootView.findViewById(R.id.tv_error);

        ed_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit, but it submits only when the length equals the limit
                // exactly. A fifth character does not resubmit, while deleting one character and
                // typing it again sends the code again. tv_hint echoes the code that was sent.
                if(s.length() == CODE_LENGTH_LIMIT){
                    sendCode(s.toString());
                    tv_hint.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               refreshCode();
            }
        });
        // Loads the first captcha as soon as the view is built; tapping the image repeats the same
        // request.
        refreshCode();
        return rootView;
    }

    private void refreshCode(){
        // Clears the message from a previous rejected code before a new image is requested.
        tv_error.setText("");
        Map<String, String> params = OkHttpUtils.getPostParam();
        params.put("mobile", phone);
        // Appends a random r query value from 0 to 9999, e.g. "?r=4821", so successive request
        // URLs usually differ.
        String url = String.format(Locale.CHINA, "%s?r=%d", IDDFieldConstants.API_GET_IMG_CODE, new Random().nextInt(10000));
        OkHttpUtils.postStream(url, params, new OkHttpStreamCallback() {
            @Override
            public void ok(Call call, InputStream data) {
                // The response can arrive after the fragment has been removed, and returning early
                // keeps getActivity and getString from being called on a detached fragment.
                if(!isAdded()){
                    return;
                }
                // Reading the stream and writing the file happen on the task's background thread,
                // and the image is shown later in onPostExecute on the main thread.
                new ReadImageAsyncTask().execute(data);
            }

            @Override
            public void error(Call call, Exception exp) {
                if(!isAdded()){
                    return;
                }
                DDUtils.showToast(getActivity(), exp.getMessage());
                DDLog.e(TAG, getString(R.string.netRequestError), exp);
            }
        });
    }

    private void sendCode(String code){
        Map<String, String> params = OkHttpUtils.getPostParam();
        params.put("mobile", phone);
        params.put("img_code", code);
        OkHttpUtils.post(IDDFieldConstants.API_VERIFY_IMG_CODE,
                params, Strategy.NET, 0L, new OkHttpCallback() {
                    @Override
                    public void ok(Call call, String result) {
                        if(!isAdded()){
                            return;
                        }
                        if (TextUtils.isEmpty(result)) {
                            DDUtils.showToast(getActivity(), "服务端返回数据为空");
                        } else {
                            try {
                                Gson gson = new Gson();
                                DDBaseBean baseBean = gson.fromJson(result, DDBaseBean.class);
                                // Response code 0 is treated as a rejected code: the server
                                // message goes into tv_error and the dialog stays open, so the
                                // user can retype or tap the image for a new one. Any other code
                                // counts as success.
                                if(baseBean.getCode() == 0){
                                    tv_error.setText(baseBean.getMsg());
                                } else {
                                    // The host is notified before the dialog is dismissed.
                                    mListener.onSendMessageSuccess();
                                    Log.i(TAG, "短信验证码已发送");
                                    dismiss();
                                }
                            } catch (JsonSyntaxException e) {
                                DDUtils.showToast(getActivity(), R.string.service_response_is_not_json);
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void error(Call call, Exception exp) {
                        if(!isAdded()){
                            return;
                        }
                        DDUtils.showToast(getActivity(), exp.getMessage());
                        DDLog.e(TAG, getString(R.string.netRequestError), exp);
                    }

                    @Override
                    public void cache(String result) {

                    }
                });
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time if the host does not implement the interface, so mListener is set
        // for as long as the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach isAdded is false, and the early returns in the network callbacks keep this
        // cleared listener from being reached.
        mListener = null;
    }


    /**
     * Implemented by the host activity; its single callback fires once the server accepts the
     * image code.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 短信发送成功
         */
        void onSendMessageSuccess();
    }

    /**
     * Inner class, so it reaches the fragment's getContext, getActivity and iv_code. Its result
     * string is "ok" or "error", and the written file is kept in imgFile for onPostExecute to
     * display.
     */
    private class ReadImageAsyncTask extends AsyncTask<InputStream, Integer, String> {
        private File imgFile;

        @Override
        protected String doInBackground(InputStream... params) {
            String result;
            try {
                File cacheDir = getContext().getCacheDir();
                // Each fetch writes a new file in the app cache directory, named with a random
                // number from 0 to 9999 such as login_code_image_37.jpg; files from earlier
                // fetches are not removed here.
                imgFile = new File(cacheDir, String.format(Locale.CHINA, "login_code_image_%d.jpg",
                        new Random().nextInt(10000)));
                FileUtils.readStreamToFile(params[0], imgFile);
                result = "ok";
            } catch (IOException e) {
                // Only an IOException from creating or writing the file is turned into the "error"
                // result.
                DDLog.e(TAG, "获取图片验证码出错", e);
                result = "error";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            if("ok".equals(s)) {
                String url = String.format("file://%s", imgFile.getAbsolutePath());
                ImageLoaderUtil.displayImage(url, iv_code);
            } else {
                DDUtils.showToast(getActivity(), "获取图片验证码出错");
            }
        }
    }
}
