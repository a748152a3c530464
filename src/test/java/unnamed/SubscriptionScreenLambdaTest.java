package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The subscription parts' texts (status line, disable action, price cards). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenLambdaTest {

    @Test
    public void partsShowTheirTexts() {
        // Noon UTC keeps the shown date at 15.01.2030 in zones from UTC−12 to UTC+11.
        long end = Instant.parse("2030-01-15T12:00:00Z").toEpochMilli();
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication()).setContent((c, flags) -> {
            part(null, 1, c);
            part(new StatusResult(SubscriptionPlan.PRO, end), 1, c);
            part(new StatusResult(SubscriptionPlan.TRIAL, end), 1, c);
            part(PurchaseState.SENDING, 3, c);
            part(PurchaseState.IDLE, 3, c);
            SharedLambdas.monthlyPriceCard.invoke(c, 0);
            SharedLambdas.weeklyPriceCard.invoke(c, 0);
            return Unit.INSTANCE;
        });
        // Texts come in call order: no status gives the price line, then each part, then the month
        // card (396 ₽ is four weeks at 99 ₽) and the week card.
        assertEquals(List.of("Подписка", "99 ₽/нед или 299 ₽/мес", "Подписка", "PRO до 15.01.2030",
                "Подписка", "Триал до 15.01.2030", "Отключаем…", "Отключить автопродление",
                "396 ₽", "299 ₽", "/ месяц", "≈ 69 ₽ в неделю", "99 ₽", "/ неделя", "списание каждую неделю"),
                host.texts());
    }

    private static void part(Object target, int kind, Object composer) {
        new SubscriptionScreenLambda(target, (byte) kind).transform(ModifierOwner.ROW, composer, 0);
    }
}
