/*
 * Issues the user-profile requests for the account screens through UserModel. Most methods build a
 * parameter map with ParmsHelper, optionally show a loading dialog, and pass a ResponseCallback
 * whose onResponse does the follow-up work: editing the UserInfo stored under Constants.USERINFO,
 * showing a toast, posting a "refreshUserInfo" MessageEvent, finishing mContext or calling back
 * into the view. Changing mobile or email is two calls in order: step 1 yields a mobile_key that
 * the view receives and must pass to step 2, and changePassword takes the same kind of key.
 * Several callbacks cast mView to MineView or ChangeMobileView, so the view given to the
 * constructor must implement the interface each method uses.
 */
package com.obritor.wenduji.viewmodel;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.base.BaseView;
import com.obritor.wenduji.base.BaseViewModel;
import com.obritor.wenduji.common.ActivityPageManager;
import com.obritor.wenduji.common.ApiManager;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.common.ParmsHelper;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.UserModel;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.bean.VerifyAcountResult;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.view.ChangeMobileView;
import com.obritor.wenduji.view.MineView;
import com.obritor.wenduji.view.activity.LoginActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UserVM extends BaseViewModel<UserModel, BaseView> {

    public UserVM(BaseActivity activity, BaseView baseView) {
        super(activity, baseView);
    }

    @Override
    public UserModel createModel() {
        return new UserModel(mContext);
    }

    /**
     * Convenience overload that passes false for showLoad.
     */
    public void getUserInfo() {
        getUserInfo(false);
    }

    /**
     * 获取用户信息
     **/
    public void getUserInfo(boolean showLoad) {

        Map<String, Object> params = ParmsHelper.create();
        mModel.getUserInfo(params, new ResponseCallback<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                super.onResponse(response);
                // Stores the fetched UserInfo under Constants.USERINFO, the same key the update
                // methods below write their edited copies to.
                mSpUtils.putBean(Constants.USERINFO, response);
                // Views other than MineView still get the cache updated but receive no callback.
                if (mView instanceof MineView) {
                    ((MineView) mView).onUserInfoResponse(response);
                }
            }
        });
    }

    /**
     * 更新客户头像
     */

    public void uploadUserIcon(File file) {
        // The token is read from shared preferences (empty string if absent) and added as a form
        // part, since this request is built as multipart rather than through ParmsHelper.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", mSpUtils.getString(Constants.TOKEN, ""));
        // The whole file becomes the request body with media type multipart/form-data; the part is
        // named "avatar" and carries the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("avatar", file.getName(), body);

        // Only the list of parts is handed to the model, not the built MultipartBody.
        List<MultipartBody.Part> parts = builder.build().parts();

        mModel.updateHeadImage(parts, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                mView.showToastMessage(R.string.update_success);
                UserInfo info = Config.getUserInfo();
                // The response string is stored as the new avatar value in the cached UserInfo.
                info.setAvatar(response);
                mSpUtils.putBean(Constants.USERINFO, info);
                mView.onLoadSuccess();
            }
        });

    }


    public void updateNickname(String nickname) {
        // The dialog is shown before the request; this callback is built with mView, as in
        // updateAddress and the mobile and email methods.
        mView.showLoadDialog();

        Map<String, Object> map = ParmsHelper.create("nickname", nickname);

        mModel.updateNickname(map,
                new ResponseCallback<HttpResult<String>>(mView) {
                    @Override
                    public void onResponse(HttpResult<String> response) {
                        super.onResponse(response);
                        mView.showToastMessage(R.string.setup_success);
                        UserInfo info = Config.getUserInfo();
                        // The cached nickname is set from the argument captured by the callback,
                        // not from the response body.
                        info.setNickname(nickname);
                        mSpUtils.putBean(Constants.USERINFO, info);
                        // Posted before finishing so subscribers can reload the profile; then the
                        // current activity closes.
                        EventBus.getDefault().post(new MessageEvent("refreshUserInfo"));

                        mContext.finish();
                    }
                });
    }


    /**
     * 更新性别
     */
    public void updateSex(final int gender) {
        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create("gender", gender);

        mModel.updateSex(map,
                new ResponseCallback<HttpResult<String>>() {
                    @Override
                    public void onResponse(HttpResult<String> response) {
                        super.onResponse(response);
                        // The toast shows the message text from the response rather than a fixed
                        // string resource.
                        mView.showToastMessage(response.getMsg());
                        UserInfo info = Config.getUserInfo();
                        // The int gender is cached as a string, e.g. 1 is stored as "1".
                        info.setGender(String.valueOf(gender));
                        mSpUtils.putBean(Constants.USERINFO, info);

                        mContext.finish();
                    }
                });
    }

    /**
     * 设置生日
     **/

    public void updateBirthday(final String birthday) {
        // No loading dialog is shown for this request, and the activity is not finished on
        // success.
        Map<String, Object> map = ParmsHelper.create("birthday", birthday);

        mModel.updateBirthday(map, new ResponseCallback<HttpResult<String>>() {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                // The cache is updated before the success toast is shown.
                UserInfo info = Config.getUserInfo();
                info.setBirthday(birthday);
                mSpUtils.putBean(Constants.USERINFO, info);
                mView.showToastMessage(R.string.setup_success);
            }
        });

    }

    /**
     * 设置地址
     **/
    public void updateAddress(String province, String city, String area, String detailed) {
        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create();
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        // The detailed part of the address is sent under the key "address".
        map.put("address", detailed);
        mModel.updateAddress(map, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                mView.showToastMessage(response.getMsg());
                // Unlike the other updates, the cached UserInfo is not edited here; only the
                // refresh event is posted.
                EventBus.getDefault().post(new MessageEvent("refreshUserInfo"));

            }
        });
    }

    /**
     * 1.验证原手机
     *
     * @param moblie
     * @param reCode 验证码
     */
    public void changeMobile1(String moblie, String reCode) {
        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create();
        map.put("mobile", moblie);
        map.put("code", reCode);
        // Step 1: the mobile_key from the response info goes to
        // ChangeMobileView.onVerifyMobileSuccess; if mView does not implement ChangeMobileView the
        // cast throws ClassCastException.
        mModel.changeMobile1(map, new ResponseCallback<HttpResult<VerifyAcountResult>>(mView) {
            @Override
            public void onResponse(HttpResult<VerifyAcountResult> response) {
                super.onResponse(response);
                ((ChangeMobileView) mView).onVerifyMobileSuccess(response.getInfo().getMobile_key());
            }
        });

    }

    /**
     * 2.发起切换手机
     *
     * @param moblie
     * @param reCode 验证码
     */
    public void changeMobile2(String moblie, String reCode, String mobileKey) {
        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create();
        map.put("mobile", moblie);
        map.put("code", reCode);
        // The mobile_key returned by changeMobile1 is sent with the new number and code, tying the
        // two steps together.
        map.put("mobile_key", mobileKey);
        mModel.changeMobile2(map, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                mView.showToastMessage(response.getMsg());
                EventBus.getDefault().post(new MessageEvent("refreshUserInfo"));
                mContext.finish();
            }
        });

    }

    public void changePassword(String pwd, String mobileKey) {
        // The password is checked locally first; if it fails, the pwd_limit toast is shown and no
        // dialog or request follows.
        if (!Tools.isValidPassword(pwd)) {
            mView.showToastMessage(R.string.pwd_limit);
            return;
        }

        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create();

        map.put("password", pwd);
        // The single pwd value is sent as both password and re_password.
        map.put("re_password", pwd);
        // mobileKey comes from a preceding verification step, such as the one changeMobile1 or
        // changeEmail1 passes to the view.
        map.put("mobile_key", mobileKey);

        mModel.changePassword(map, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                mView.showToastMessage(response.getMsg());
                mContext.finish();
            }
        });
    }

    /**
     * 1.验证原邮箱
     *
     * @param email
     * @param reCode 验证码
     */
    public void changeEmail1(String email, String reCode) {
        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create();
        // The email goes under the "mobile" key, the same key changeMobile1 uses.
        map.put("mobile", email);
        map.put("code", reCode);
        // Step 1 for email: the key is passed to ChangeMobileView.onVerifyEmailSuccess, so the
        // same cast rule as changeMobile1 applies.
        mModel.changeEmail1(map, new ResponseCallback<HttpResult<VerifyAcountResult>>(mView) {
            @Override
            public void onResponse(HttpResult<VerifyAcountResult> response) {
                super.onResponse(response);
                ((ChangeMobileView) mView).onVerifyEmailSuccess(response.getInfo().getMobile_key());
            }
        });

    }

    /**
     * 2.发起切换邮箱
     *
     * @param email
     * @param reCode 验证码
     */
    public void changeEmail2(String email, String reCode, String mobileKey) {
        mView.showLoadDialog();
        Map<String, Object> map = ParmsHelper.create();
        map.put("mobile", email);
        map.put("code", reCode);
        // Carries the key obtained from changeEmail1.
        map.put("mobile_key", mobileKey);
        mModel.changeEmail2(map, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                mView.showToastMessage(response.getMsg());
                EventBus.getDefault().post(new MessageEvent("refreshUserInfo"));
                mContext.finish();
            }
        });

    }

    public void unBindWechat() {
        mView.showLoadDialog();
        mModel.unbindWeChat(ParmsHelper.create(),
                new ResponseCallback<HttpResult<Object>>(mView) {
                    @Override
                    public void onResponse(HttpResult<Object> response) {
                        super.onResponse(response);
                        // After the toast, mView is cast to MineView and told the unbind
                        // succeeded.
                        mView.showToastMessage(response.getMsg());
                        ((MineView) mView).onUnbindWeChatSuccess();
                    }
                });
    }

    /**
     * 注销账号
     */
    public void cancel_account() {
        mView.showLoadDialog();
        mModel.cancel_account(ParmsHelper.create(),
                new ResponseCallback<HttpResult<Object>>(mView) {
                    @Override
                    public void onResponse(HttpResult<Object> response) {
                        super.onResponse(response);
                        mView.showToastMessage(response.getMsg());
                        // Stored user data is cleared, earlier activities are finished through
                        // ActivityPageManager, and LoginActivity is then opened.
                        ApiManager.getInstance().clearUserInfo();
                        ActivityPageManager.getInstance().finishPrevioutActivity();
                        mContext.skipAct(LoginActivity.class);
                    }
                });
    }
}
