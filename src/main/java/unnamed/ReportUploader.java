/*
 * Runs one of five coroutine bodies chosen by label, each keeping its inputs in L$0 and L$1. Label
 * 0 calls DiagnosticsApi.start and ignores any failure. Label 1 calls a Function0 when a
 * MutableValue is non-null. Label 2 checks connectivity and posts the result through an
 * OverlayService's handler. Label 3 builds a gzipped JSON diagnostic report from today's and
 * yesterday's files, POSTs it with an auth token and returns the response's code; any other label
 * runs a script in a WebView. No body suspends, so invoke runs each one to completion at once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

public final class ReportUploader extends SuspendLambda implements Function2 {
    /**
     * Chooses the body; it is fixed per instance and is not a resume point.
     */
    public final byte label;
    /**
     * The meaning of L$0 and L$1 depends on label: context and categories for 3, Function0 and
     * MutableValue for 1, script and WebView for the default, and for 0 and 2 the captured object
     * plus the scope.
     */
    public final Object L$0;
    public Object L$1;

    public ReportUploader(Context context, ArrayList categories, Continuation continuation) {
        super(2, continuation);
        this.label = 3;
        this.L$0 = context;
        this.L$1 = categories;
    }

    public ReportUploader(Context context, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.L$0 = context;
    }

    /**
     * Argument order matters here: the first object goes to L$1 and the second to L$0.
     */
    public ReportUploader(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.L$1 = obj;
        this.L$0 = obj2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each case copies the captured objects into a fresh instance for the new continuation;
        // labels 0 and 2 also keep the passed object, the scope, in L$1.
        switch (this.label) {
            case 0:
                ReportUploader reportUploader = new ReportUploader((Context) this.L$0, continuation, (byte) 0);
                reportUploader.L$1 = obj;
                return reportUploader;
            case 1:
                return new ReportUploader((MutableValue) this.L$1, (Function0) this.L$0, continuation, (byte) 1);
            case 2:
                ReportUploader reportUploader2 = new ReportUploader((OverlayService) this.L$0, continuation, (byte) 2);
                reportUploader2.L$1 = obj;
                return reportUploader2;
            case 3:
                return new ReportUploader((Context) this.L$0, (ArrayList) this.L$1, continuation);
            default:
                return new ReportUploader((WebView) this.L$1, (String) this.L$0, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Only label 3 returns invokeSuspend's result, so its caller gets the code string or null;
        // every other label discards the result and returns Unit.
        switch (this.label) {
            case 0:
                ((ReportUploader) create(continuation, coroutineScope2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((ReportUploader) create(continuation, coroutineScope2)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((ReportUploader) create(continuation, coroutineScope2)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                return ((ReportUploader) create(continuation, coroutineScope2)).invokeSuspend(unitValue);
            default:
                ((ReportUploader) create(continuation, coroutineScope2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unitValue = Unit.INSTANCE;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Any throwable from DiagnosticsApi.start is dropped, so a failure there never
                    // propagates.
                    try {
                        DiagnosticsApi.start((Context) this.L$0);
                    } catch (Throwable unused) {
                    }
                    return unitValue;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // The Function0 runs only while the value is non-null; otherwise nothing
                    // happens.
                    if (((MutableValue) this.L$1).getValue() != null) {
                        ((Function0) this.L$0).invoke();
                    }
                    return unitValue;
                case 2: {
                    OverlayService overlayService = (OverlayService) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    Object online;
                    // A throwing isOnline is treated as offline, because the failure result is
                    // replaced by false.
                    try {
                        online = AppUtils.isOnline();
                    } catch (Throwable th) {
                        online = ResultKt.createFailure(th);
                    }
                    boolean isOnline = (Boolean) (online instanceof Result.Failure ? Boolean.FALSE : online);
                    // The checking flag is cleared before the result is posted, and the Lifecycle
                    // runnable carrying that result is handed to the service's handler rather than
                    // run on this coroutine.
                    overlayService.checking.set(false);
                    overlayService.handler.post(new Lifecycle((byte) 0, overlayService, isOnline));
                    return unitValue;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.L$0;
                    ArrayList categories = (ArrayList) this.L$1;
                    String authToken = MathUtil.getAuthToken(context);
                    // Without an auth token, the report is not built and null is returned, so no
                    // file is read and no request is made.
                    if (authToken == null) {
                        return null;
                    }
                    String[] materials = new String[4];
                    Context applicationContext = context.getApplicationContext();
                    // today's and yesterday's diagnostic files
                    String[] days = new String[2];
                    // Both keys come from one timestamp; yesterday's is the ISO year-month-day
                    // text of the previous local date in the system zone, while today's comes from
                    // dayKey.
                    long currentTimeMillis = System.currentTimeMillis();
                    days[0] = DiagnosticFiles.dayKey(currentTimeMillis);
                    LocalDate today = new Date(currentTimeMillis).toInstant().atZone(ZoneId.systemDefault())
                            .toLocalDate();
                    days[1] = today.minusDays(1L).toString();
                    List dayKeys = Helpers.listOf(days);
                    // Four files under the app's diag folder: a dump and a log for each of the two
                    // days.
                    File diagDir = new File(applicationContext.getFilesDir(), "diag");
                    File dumpToday = new File(diagDir, DiagnosticFiles.dumpName((String) dayKeys.get(0)));
                    File logToday = new File(diagDir, DiagnosticFiles.logName((String) dayKeys.get(0)));
                    File dumpYesterday = new File(diagDir, DiagnosticFiles.dumpName((String) dayKeys.get(1)));
                    File logYesterday = new File(diagDir, DiagnosticFiles.logName((String) dayKeys.get(1)));
                    String dumpTodayText = AppUtils.readFile(dumpToday);
                    String logTodayText = AppUtils.readFile(logToday);
                    String dumpYesterdayText = AppUtils.readFile(dumpYesterday);
                    String logYesterdayText = AppUtils.readFile(logYesterday);
                    // one size budget shared by all four materials
                    Ref.IntRef budget = new Ref.IntRef();
                    // The same IntRef goes to each call in this order, so if a call uses part of
                    // the budget, the later materials get only what remains; today's dump has
                    // first claim.
                    budget.element = 256000;
                    materials[0] = DiagnosticFiles.redactSensitiveInfo(budget, dumpTodayText);
                    materials[1] = DiagnosticFiles.redactSensitiveInfo(budget, logTodayText);
                    materials[2] = DiagnosticFiles.redactSensitiveInfo(budget, dumpYesterdayText);
                    materials[3] = DiagnosticFiles.redactSensitiveInfo(budget, logYesterdayText);
                    List redacted = Helpers.listOf(materials);
                    // The report carries the categories, an empty note, a context block and a
                    // materials block.
                    JSONObject put = new JSONObject().put("categories", new JSONArray(categories));
                    JSONObject put2 = put.put("note", "");
                    JSONObject jSONObject = new JSONObject().put("app_version", AppUtils.appVersion(context));
                    Object engineVersionResult;
                    try {
                        // A missing engine_version file or any read error yields an empty string
                        // in the report; the text that is read is trimmed.
                        File engineFile = new File(applicationContext.getFilesDir(), "engine_version");
                        if (engineFile.isFile()) {
                            engineVersionResult = StringsKt.trim(FilesKt.readText(engineFile, Charsets.UTF_8)).toString();
                        } else {
                            engineVersionResult = null;
                        }
                    } catch (Throwable th) {
                        engineVersionResult = ResultKt.createFailure(th);
                    }
                    String engineVersion = (String) (engineVersionResult instanceof Result.Failure ? null : engineVersionResult);
                    JSONObject jSONObject2 = jSONObject.put("engine_version", engineVersion == null ? "" : engineVersion);
                    SuggestFilter parserRules = Helpers.readParserRules(new File(applicationContext.getFilesDir(), "parser_rules.json"));
                    // Absent parser rules also yield an empty version.
                    String rulesVersion = parserRules != null ? parserRules.version : null;
                    // Each material is paired with its file name; model joins the manufacturer and
                    // the model with a space.
                    JSONObject report = put2.put("context",
                            jSONObject2.put("parser_rules_version", rulesVersion == null ? "" : rulesVersion)
                            .put("model", Build.MANUFACTURER + " " + Build.MODEL)
                            .put("android", Build.VERSION.RELEASE)
                            .put("tariffs", new JSONArray().put("order_tariff")))
                            .put("materials",
                            new JSONObject().put("dump_file", dumpToday.getName()).put("dump", redacted.get(0))
                            .put("log_file", logToday.getName()).put("log", redacted.get(1))
                            .put("dump_file_yesterday", dumpYesterday.getName()).put("dump_yesterday", redacted.get(2))
                            .put("log_file_yesterday", logYesterday.getName()).put("log_yesterday", redacted.get(3)));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    Charset charset = Charsets.UTF_8;
                    try {
                        // On a write failure, closeFinally closes the stream with the throwable
                        // and the throwable is rethrown, reaching the outer catch.
                        byte[] bytes = report.toString().getBytes(charset);
                        gZIPOutputStream.write(bytes);
                    } catch (Throwable th) {
                        SharedUtils.closeFinally(gZIPOutputStream, th);
                        throw th;
                    }
                    // close must come before toByteArray, because GZIPOutputStream writes its
                    // trailer on close and the bytes would form an incomplete gzip stream without
                    // it.
                    gZIPOutputStream.close();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Object response;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(DiagnosticsApi.reportUrl())
                                .openConnection();
                        connection.setRequestMethod("POST");
                        // Timeouts are in milliseconds: 10 seconds to connect and 30 seconds to
                        // read.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(30000);
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Accept", "application/json");
                        // The token is sent as a Bearer credential, and the body is declared as
                        // gzip.
                        connection.setRequestProperty("Authorization", "Bearer ".concat(authToken));
                        connection.setRequestProperty("Content-Type", "application/gzip");
                        // The body is written and closed before the response code is requested.
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            outputStream.write(byteArray);
                        } catch (Throwable th) {
                            SharedUtils.closeFinally(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                        String responseText = "";
                        int responseCode = connection.getResponseCode();
                        InputStream inputStream;
                        // Non-2xx responses read the error stream, which HttpURLConnection may
                        // return as null; responseText then stays empty.
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = connection.getInputStream();
                        } else {
                            inputStream = connection.getErrorStream();
                        }
                        if (inputStream != null) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                            try {
                                responseText = TextStreamsKt.readText(reader);
                            } catch (Throwable th) {
                                SharedUtils.closeFinally(reader, th);
                                throw th;
                            }
                            reader.close();
                        }
                        int status = connection.getResponseCode();
                        // Only a 2xx body is parsed; a malformed body throws and, like any network
                        // error above, becomes a failure.
                        if (200 <= status && status < 300) {
                            response = new JSONObject(responseText);
                        } else {
                            response = null;
                        }
                    } catch (Throwable th) {
                        response = ResultKt.createFailure(th);
                    }
                    // Failures and non-2xx responses both end as null here.
                    JSONObject result = (JSONObject) (response instanceof Result.Failure ? null : response);
                    if (result != null) {
                        String code = result.optString("code");
                        // optString gives an empty string for a missing key, so {"code":"A1"}
                        // returns A1 while {} or an empty code returns null.
                        if (code.length() > 0) {
                            return code;
                        }
                    }
                    return null;
                }
                default:
                    // Runs the stored script in the WebView without a result callback.
                    ResultKt.throwOnFailure(obj);
                    ((WebView) this.L$1).evaluateJavascript((String) this.L$0, null);
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable is thrown as is, without being
     * declared or wrapped; the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
