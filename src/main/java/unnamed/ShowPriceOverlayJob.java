/*
 * A coroutine body that fills the overlay service's panel with a price, or shows a failure
 * message, and then sends the outcome to analytics. create copies the captured values into a new
 * instance for a given continuation, and invoke builds one and runs invokeSuspend directly.
 * invokeSuspend does all its work in one step without suspending. On success it rebuilds the
 * panel's text lines, makes the panel visible, and puts a new task in hideTask to run after 10000
 * ms, cancelling any earlier one.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

public final class ShowPriceOverlayJob extends SuspendLambda implements Function2 {
   public final Tariffs priceInfo;
   public final Integer orderNumber;
   public final OverlayService overlayService;
   public final Double distance;
   public final Integer minutes;
   /**
    * elapsedMs and baseMs are added together for the total_ms analytics value, so 1200 and 300
    * give 1500.
    */
   public final long elapsedMs;
   public final long baseMs;

   public ShowPriceOverlayJob(Tariffs priceInfo, Integer orderNumber, OverlayService overlayService, Double distance, Integer minutes, long elapsedMs, long baseMs, Continuation completion) {
      super(2, completion);
      this.priceInfo = priceInfo;
      this.orderNumber = orderNumber;
      this.overlayService = overlayService;
      this.distance = distance;
      this.minutes = minutes;
      this.elapsedMs = elapsedMs;
      this.baseMs = baseMs;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Each call returns a new job with the same captured values and ignores the passed value.
      return new ShowPriceOverlayJob(this.priceInfo, this.orderNumber, this.overlayService, this.distance, this.minutes, this.elapsedMs, this.baseMs, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // What invokeSuspend returns is discarded, and invoke always answers Unit.
      ShowPriceOverlayJob job = (ShowPriceOverlayJob) this.create((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         long baseMs = this.baseMs;
         Analytics analytics = Analytics.INSTANCE;
         long elapsedMs = this.elapsedMs;
         OverlayService service = this.overlayService;
         Tariffs info = this.priceInfo;
         Integer price;
         // A price is shown only when both the tariff info and orderNumber are non-null; otherwise
         // the failure branch runs.
         if (info != null && (price = this.orderNumber) != null) {
            int priceValue = price;
            service.prepareOverlay(true);
            ViewGroup panel = service.panel;
            // panel is a late-set property, so reading it before it is set throws.
            if (panel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("panel");
               throw null;
            }
            // Old lines are removed so that each show starts from an empty panel.
            panel.removeAllViews();
            StringBuilder builder = new StringBuilder();
            Integer minutes = this.minutes;
            if (minutes != null) {
               builder.append(minutes.intValue() + "");
            }
            Double distance = this.distance;
            if (distance != null) {
               double distanceValue = distance.doubleValue();
               // The separator is appended only when minutes text was added first.
               if (builder.length() > 0) {
                  builder.append("");
               }
               builder.append(String.format("", distanceValue));
            }
            String details = builder.toString();
            // The details line is added only when the builder produced some text.
            if (details.length() > 0) {
               OverlayService.addTextLine(service, details, "", 15.0F, true, 0);
            }
            // The last argument is 0 when there is no details line and 2 when there is one.
            OverlayService.addTextLine(service, info.title, "", 15.0F, false, details.length() == 0 ? 0 : 2);
            // The price line uses size 25, larger than the 15 used for the other lines.
            OverlayService.addTextLine(service, "" + priceValue + "", "", 25.0F, true, 2);
            View shownPanel = service.panel;
            if (shownPanel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("panel");
               throw null;
            }
            shownPanel.setVisibility(View.VISIBLE);
            Handler handler = service.handler;
            OverlayTask previousTask = service.hideTask;
            // Removing the earlier pending task means only the newest one runs, 10000 ms after
            // this show.
            if (previousTask != null) {
               handler.removeCallbacks(previousTask);
            }
            handler.postDelayed(service.hideTask = new OverlayTask(service, (byte) 1), 10000L);
            service.setStatus(OverlayState.SHOWING);
            Analytics.track$default(analytics, "price_shown", new JSONObject().put("", elapsedMs).put("total_ms", baseMs + elapsedMs), null, 4);
         } else {
            // Without a tariff or number, a message is shown and the status becomes FAILED instead
            // of SHOWING.
            service.showMessage("\u0426\u0435\u043d\u044b \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b");
            service.setStatus(OverlayState.FAILED);
            Analytics.track$default(analytics, "price_failed", new JSONObject().put("reason", "no_order_price").put("total_ms", baseMs + elapsedMs), null,
                    4);
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any throwable, including a failed result, is rethrown as it is, without wrapping.
         throw rethrow(thrown);
      }
   }

   // JSONObject.put declares a checked exception; it is passed on unchecked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
