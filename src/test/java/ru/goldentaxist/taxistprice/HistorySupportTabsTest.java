package ru.goldentaxist.taxistprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;
import unnamed.AppServer;
import unnamed.ComposeHost;
import unnamed.FetchResult;
import unnamed.HistoryEntry;
import unnamed.MathUtil;
import unnamed.TaxiWebSession;

/** The history tab and the support tab of the main screen, with the unbind request's faults. */
@RunWith(RobolectricTestRunner.class)
public class HistorySupportTabsTest {
    /**
     * Title of the unbind failure message; the reason line sits right below it, which the second
     * unbind in supportTabChipsAndUnbind relies on.
     */
    private static final String FAILED = "Не удалось отвязать";
    private MainActivity main;
    private AppServer server;

    /**
     * Only the tests that start a server set this field, so it is null in the others.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Grants everything first so the main screen opens instead of the permission screen, and
     * clears subscription data so each test starts from the same state.
     */
    private ComposeHost open(String tab) {
        StartApp.grantAll();
        AppPreferences.subscriptionData.setValue(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getHost().click(tab));
        ShadowLooper.idleMainLooper();
        return main.getHost();
    }

    /** Confirms the unbind dialog and waits for the request's end; the texts then shown. */
    private List<String> unbind(ComposeHost host) throws InterruptedException {
        // Confirms the dialog, then waits for it to close and returns the texts shown after that.
        assertTrue(host.click("Отвязать устройство"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.click("Отвязать"));
        // Polls up to 1000 times at 5 ms, about 5 s, while the dialog is still up. Sleeping lets
        // the request's thread progress, and idling delivers its result to the screen.
        for (int i = 0; i < 1000 && host.texts().contains("Отвязать устройство?"); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        return host.texts();
    }

    @Test
    public void historyTabListsEntriesAndClears() throws Exception {
        AppPreferences.history.setValue(new ArrayList<>());
        ComposeHost host = open("История");
        assertTrue(host.texts().contains("Здесь появятся расчёты после первого заказа"));
        // An empty history has no clear button, so the click finds nothing.
        assertFalse(host.click("Очистить историю"));

        // GregorianCalendar months start at 0, so 2 is March, giving "05.03.2024 09:07". The
        // second entry is 60000 ms earlier and shows 09:06.
        long time = new GregorianCalendar(2024, 2, 5, 9, 7).getTimeInMillis();
        List<HistoryEntry> list = new ArrayList<>(Arrays.asList(
                new HistoryEntry(time, "Ленина, 1", "Мира, 5", null, "12 км · 20 мин",
                        Arrays.asList(new FetchResult("Эконом", "450 ₽")), "Комфорт", "430 ₽"),
                new HistoryEntry(time - 60000, "Тверская, 2", "Арбат, 3", null, "", new ArrayList<>(), null, null)));
        // Sets the list in memory and also writes history.json, so the clear below has a file to
        // overwrite.
        AppPreferences.history.setValue(list);
        AppPreferences.saveHistory(main, list);
        ShadowLooper.idleMainLooper();
        // The second entry has an empty route line and no results, so only its date and addresses
        // show.
        assertEquals(Arrays.asList("История", "05.03.2024 09:07", "A: Ленина, 1", "B: Мира, 5", "Эконом · 430 ₽",
                "12 км · 20 мин", "05.03.2024 09:06", "A: Тверская, 2", "B: Арбат, 3"), host.texts().subList(0, 9));

        assertTrue(host.click("Очистить историю"));
        ShadowLooper.idleMainLooper();
        // Waits for the file write the clear queued on ioExecutor before history.json is read.
        AppPreferences.ioExecutor.submit(() -> { }).get();
        assertTrue(((List<?>) AppPreferences.history.getValue()).isEmpty());
        assertTrue(host.texts().contains("Здесь появятся расчёты после первого заказа"));
        assertEquals("[]", new String(Files.readAllBytes(new File(main.getFilesDir(), "history.json").toPath()), "UTF-8"));
    }

    @Test
    public void supportTabChipsAndUnbind() throws Exception {
        server = AppServer.start();
        server.devices.add("t1");
        ComposeHost host = open("Поддержка");
        // Token and session are set after the screen opens; the idle lets the account section show
        // the active session.
        MathUtil.setAuthToken(main, "t1");
        TaxiWebSession.INSTANCE.setSessionActive(true);
        ShadowLooper.idleMainLooper();
        List<String> texts = host.texts();
        assertEquals(Arrays.asList("Поддержка", "Аккаунт", "Вход в Яндекс", "Сессия активна", "Отвязать устройство", "Подписка",
                "Подписка", "99 ₽/нед или 299 ₽/мес", "Обратная связь", "Сообщить о проблеме", "Написать в поддержку",
                "Версия 1.5.0"), texts.subList(0, 12));

        assertTrue(host.click("Написать в поддержку"));
        // The support link is built from server.url(), so it points at the local AppServer.
        assertEquals(server.url() + "/support", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(host.click("Вход в Яндекс"));
        assertTrue(Shadows.shadowOf(main).getNextStartedActivity().getBooleanExtra("show_login", false));
        assertTrue(host.click("Сообщить о проблеме"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.texts().contains("☐ Сильно разряжает батарею"));
        // Send stays disabled until a problem is ticked.
        assertFalse(host.click("Отправить"));
        assertTrue(host.click("Закрыть"));
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains("☐ Сильно разряжает батарею"));

        assertTrue(host.click("Отвязать устройство"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.texts().contains("Приложение на этом телефоне перестанет работать: потребуется войти через Яндекс заново."
                + " Сервер отвяжет устройство, затем здесь очистится локальный вход."));
        assertTrue(host.click("Отмена"));
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains("Отвязать устройство?"));

        // The first unbind succeeds: the server drops "t1", the local token is cleared, and the
        // account row asks for login again.
        texts = unbind(host);
        assertTrue(server.devices.isEmpty());
        assertNull(MathUtil.getAuthToken(main));
        assertTrue(texts.contains("Не выполнен — нажмите, чтобы войти"));
        assertFalse(texts.contains(FAILED));

        // no login left: the result message says so, and OK closes it
        texts = unbind(host);
        assertEquals(FAILED, texts.get(texts.indexOf("Вход не выполнен: устройство не привязано") - 1));
        assertTrue(host.click("OK"));
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains(FAILED));
    }

    @Test
    public void unbindFailuresKeepTheLogin() throws Exception {
        server = AppServer.start();
        ComposeHost host = open("Поддержка");
        MathUtil.setAuthToken(main, "t2");
        // The server knows no devices, so token "t2" is answered with device_unknown.
        assertTrue(unbind(host).contains("Ошибка сервера: device_unknown"));
        assertTrue(host.click("OK"));
        ShadowLooper.idleMainLooper();

        // With the server stopped the request cannot connect. In both failure cases the token
        // stays saved.
        server.stop();
        assertTrue(unbind(host).contains("Сервер недоступен. Проверьте интернет и попробуйте ещё раз"));
        assertEquals("t2", MathUtil.getAuthToken(main));
    }
}
