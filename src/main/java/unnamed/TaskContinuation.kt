/*
 * Suspending bodies for several coroutine tasks: emitting events, collecting a state holder,
 * bringing a target into view, bridging a producer channel into a flow, running input blocks under
 * a session flag and mutex, draining snapshot notifications, and creating a payment. Each function
 * runs its steps in order and keeps no state of its own. Several write to shared objects: the
 * scroller's request queue, ApplyScheduler's scheduled flag, and BillingManager's state flow.
 * runExclusive wraps its block in runWhileActive, so the session flag is raised only while that
 * block runs.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * The handle completes only after emit returns; if emit throws, the handle is left uncompleted.
 */
suspend fun emitEvent(sink: EventSink, event: SinkEvent, handle: CompletionHandle?): Unit {
    sink.emit(event)
    handle?.complete()
}

suspend fun collectHolder(scope: CollectScope, holder: StateHolder, target: ValueTarget): Unit {
    // Builds a FlowStage over a read of the holder and collects it into a StateSink given the
    // scope, holder and target, suspending until collection ends.
    val flow = FlowStage(ReadFlow(StateRead(holder, 0), null), 17)
    flow.collectInto(StateSink(scope, holder, target, 0))
}

suspend fun bringIntoView(node: ViewportNode, target: LayoutTarget, boundsSource: BoundsSource): Unit {
    val scroller = node.scroller
    val provider = BoundsProvider(node, target, boundsSource)
    val bounds = provider.invoke()
    // No suspension happens when the bounds are unknown or the scroller reports them as already in
    // view.
    if (bounds == null || ScrollerNode.isInView(scroller, bounds, 0L, 0L, 3)) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        val request = ViewRequest(provider, continuation)
        val queue = scroller.requestQueue
        val list = queue.entries
        // Bounds are read again inside the suspension; if they have become null, the call resumes
        // at once without being queued.
        val current = provider.invoke()
        if (current == null) {
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }
        continuation.invokeOnCancellation(BoundAction(queue, request, 6))
        // Place the request right after the newest one whose bounds already contain it
        var placed = false
        for (index in (0 until list.size).reversed()) {
            val existing = (list.items[index] as ViewRequest).bounds.invoke()
            if (existing != null) {
                val overlap = current.intersect(existing)
                // An intersection equal to current means current lies wholly inside existing, e.g.
                // current (10,10,20,20) inside existing (0,0,100,100).
                if (overlap == current) {
                    list.insert(index + 1, request)
                    placed = true
                    break
                }
                // When existing is not wholly inside current either, every request from index to
                // the end of the queue is cancelled, existing included, and the scan goes on to
                // older entries.
                if (overlap != existing) {
                    val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                    for (position in list.size - 1 downTo index) {
                        (list.items[position] as ViewRequest).continuation.cancel(interruption)
                    }
                }
            }
        }
        // With no containing request found, the new request goes to the front of the queue.
        if (!placed) {
            list.insert(0, request)
        }
        // An animation is launched only when none is running, so a call made during an animation
        // just queues its request.
        if (!scroller.animating) {
            scroller.launchAnimation(0L)
        }
    }
}

suspend fun emitFromProducer(scope: TaskScope, collector: FlowSink, source: ChannelSource): Unit {
    val context = source.context
    val declared = source.capacity
    // A declared capacity of -3 is passed on as -2; any other value, e.g. 0, is used unchanged.
    val capacity = if (declared == -3) -2 else declared
    val overflow = source.overflow
    val block = ProduceBlock(source, null, 5)
    val channel = ChannelFactory.create(capacity, 4, overflow)
    val producer = ProducerJob(ContextMerger.merge(scope, context), channel)
    // ATOMIC start keeps the producer from being cancelled before its block begins running.
    producer.start(CoroutineStart.ATOMIC, producer, block)
    FlowEmitter.emitAll(collector, producer, true)
}

// Keeps the session's flag raised while the block runs
suspend fun runWhileActive(scope: InputScope, state: SessionState, block: suspend (InputScope) -> Any?): Unit {
    val flag = state.activeFlag as FlagState
    flag.value = true
    try {
        block(scope)
    } finally {
        // Lowered in finally, so a throwing or cancelled block still resets the flag.
        flag.value = false
    }
}

/**
 * Runs a MutexTask built from the session's mutex and priority as a coroutineScope, so the call
 * suspends until that scope and its children finish.
 */
suspend fun runExclusive(state: SessionState, receiver: MutexReceiver, block: suspend (InputScope) -> Any?): Unit {
    val mutex = state.mutex as ExclusiveMutex
    val priority = state.priority as Priority
    kotlinx.coroutines.coroutineScope(
        MutexTask(receiver, mutex, { scope: InputScope -> runWhileActive(scope, state, block) }, priority, null)
    )
}

/**
 * The handle completes only after emit returns, in the same order as emitEvent.
 */
suspend fun emitNotice(sink: EventSink, notice: SinkNotice, handle: CompletionHandle?): Unit {
    sink.emit(notice)
    handle?.complete()
}

/**
 * Each received item clears the scheduled flag and then sends notifications only if the global
 * state has pending changes with entries.
 */
suspend fun drainNotifications(channel: NotifyChannel): Unit {
    try {
        val cursor = ChannelCursor(channel)
        while (cursor.hasNext()) {
            cursor.next()
            ApplyScheduler.scheduled.set(false)
            // The pending check runs under the registry lock, but sendNotifications is called
            // after the lock is released.
            val pending = synchronized(SnapshotRegistry.lock) {
                val changes = SnapshotRegistry.globalState.pendingChanges
                changes != null && changes.hasEntries()
            }
            if (pending) {
                SnapshotRegistry.sendNotifications()
            }
        }
    } catch (failure: Throwable) {
        // Cancel the channel with the failure before passing it on
        val cause = failure as? CancellationException
            ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(failure) }
        channel.cancel(cause)
        throw failure
    }
    // Normal completion also cancels the channel, with a null cause.
    channel.cancel(null)
}

suspend fun runPaymentFlow(session: String, plan: String, context: Context): Unit {
    // Starts as a network error, so a null response, or a 2xx reply whose body does not parse,
    // ends in the network message.
    var result: PaymentResult = PaymentNetworkError
    val response = ApiClient.request("POST", "/v1/payments", session, JSONObject().put("plan", plan).toString())
    if (response != null) {
        val status = response.status
        // Status 200 to 299 counts as success, e.g. 201 parses the body, while 300 or 404 becomes
        // PaymentFailed.
        if (200 <= status && status < 300) {
            val body = ApiClient.parseJson(response)
            if (body != null) {
                result = PaymentCreated(
                    Payment(
                        body.optString("payment_id"),
                        body.optString("confirmation_url"),
                        body.optString("plan"),
                        body.optLong("amount_kop"),
                        body.optString("status")
                    )
                )
            }
        } else {
            result = PaymentFailed(status, ApiClient.errorCode(response))
        }
    }
    when (result) {
        is PaymentCreated -> {
            // The confirmation URL goes to verifyPayment; a false result shows no_browser and
            // leaves the state flow unchanged.
            val opened = BillingManager.verifyPayment(context, (result.payment as Payment).confirmationUrl)
            if (!opened) {
                BillingManager.showError("no_browser")
            } else {
                BillingManager.stateFlow.value = PaymentPending
            }
        }
        is PaymentFailed -> BillingManager.showError(if (result.error == "payments_unavailable") "unavailable" else "server")
        is PaymentNetworkError -> BillingManager.showError("network")
    }
}

suspend fun runHandler(scope: TaskScope, handler: ScopedHandler, input: HandlerInput): Unit {
    handler.handle(scope, input)
}

suspend fun runScopeAction(scope: HandlerScope, action: ScopeAction, owner: InputOwner): Unit {
    action.invoke(BoundAction(scope, owner, 22))
}

suspend fun forwardInput(scope: InputScope, owner: InputOwner, block: suspend (HandlerScope) -> Any?): Unit {
    // The scope is stored on the owner first, then the block runs with the owner's handler scope.
    owner.inputScope = scope
    block(owner.handlerScope)
}
