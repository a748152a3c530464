package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The unbind-device request of the support tab: POST /v1/device/unbind to the app server with
 * the session token. While it runs, pending is true. On a 2xx answer the dialog closes and the
 * local login is cleared (token, Yandex session and cookies, subscription data); otherwise the
 * dialog closes and message says why, shown in the "Не удалось отвязать" dialog.
 */
public final class DeviceUnbind extends SuspendLambda implements Function2 {
    public static final String PATH = "/v1/device/unbind";

    public final Context context;
    public final MutableValue visible;
    public final MutableValue pending;
    public final MutableValue message;
    private int label;

    public DeviceUnbind(Context context, MutableValue visible, MutableValue pending, MutableValue message, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.visible = visible;
        this.pending = pending;
        this.message = message;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DeviceUnbind(context, visible, pending, message, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeviceUnbind) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object response;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String token = MathUtil.getAuthToken(context);
                // With no token nothing is sent: the dialog closes with a message, and pending
                // never turns on.
                if (token == null) {
                    finish("Вход не выполнен: устройство не привязано");
                    return Unit.INSTANCE;
                }
                // This is set before the request, so the confirm button stays inert until finish.
                pending.setValue(Boolean.TRUE);
                label = 1;
                // If the request completes without suspending, the answer is handled below at
                // once. Otherwise it arrives through case 1 in result.
                response = ApiClient.INSTANCE.request("POST", PATH, token, "{}", this);
                if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return response;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                response = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ApiResponse answer = (ApiResponse) response;
        // A null answer is treated as no connection.
        if (answer == null) {
            finish("Сервер недоступен. Проверьте интернет и попробуйте ещё раз");
        } else if (answer.status / 100 == 2) {
            clearLocalLogin(context);
            AppPreferences.log("Устройство отвязано", false);
            finish(null);
        } else {
            // The message uses the server's error code when there is one, else the HTTP status.
            String code = ApiClient.INSTANCE.errorCode(answer);
            finish(code != null ? "Ошибка сервера: " + code : "Ошибка сервера (HTTP " + answer.status + ")");
        }
        return Unit.INSTANCE;
    }

    /** Ends the request: not pending, the dialog closed, and the failure message (null: none). */
    private void finish(String failure) {
        // Every path that reaches finish clears pending and visible together.
        pending.setValue(Boolean.FALSE);
        visible.setValue(Boolean.FALSE);
        // A message is shown only on failure; success leaves message unchanged.
        if (failure != null) {
            AppPreferences.log("⚠️ Не удалось отвязать: " + failure, false);
            message.setValue(failure);
        }
    }

    /** Forgets the login on this phone: the server token, the Yandex session and its cookies. */
    public static void clearLocalLogin(Context context) {
        MathUtil.setAuthToken(context, null);
        AppPreferences.subscriptionData.setValue(null);
        AppPreferences.subscriptionSignature.setValue(null);
        // Without a WebView, getInstance throws; the catch lets the rest of the logout go on.
        try {
            CookieManager cookies = CookieManager.getInstance();
            cookies.removeAllCookies(null);
            cookies.flush();
        } catch (RuntimeException e) {
            // No WebView on this device: there are no cookies to remove.
        }
        // The session flag is reset last, after the cookies are removed.
        TaxiWebSession.INSTANCE.setSessionActive(false);
    }
}
