/*
 * A coroutine body that records a legal_opened analytics event carrying the document id. It then
 * looks the document up by that id and publishes the outcome into two mutable values: the document
 * itself and whether it was missing. create copies the four captured references into a fresh
 * instance bound to the given continuation, and invoke builds one of these and runs invokeSuspend
 * with Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class LegalDocumentFetcher extends SuspendLambda implements Function2 {

    public final LegalRequest request;

    public final Context context;

    public final MutableValue documentState;

    public final MutableValue missingState;

    public LegalDocumentFetcher(LegalRequest legalRequest, Context context, MutableValue documentState, MutableValue missingState, Continuation continuation) {
        super(2, continuation);
        this.request = legalRequest;
        this.context = context;
        this.documentState = documentState;
        this.missingState = missingState;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LegalDocumentFetcher(this.request, this.context, this.documentState, this.missingState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LegalDocumentFetcher) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, so nothing below runs after an
            // upstream error.
            ResultKt.throwOnFailure(result);
            String docId = this.request.docId;
            JSONObject payload = new JSONObject().put("doc", docId);
            Analytics.track$default(Analytics.INSTANCE, "legal_opened", payload, null, 4);
            LegalDocument document = LegalDocs.find(this.context, docId);
            // Receives null when no document matches, and missingState is then set to true right
            // after.
            this.documentState.setValue(document);
            Boolean missing = document == null;
            this.missingState.setValue(missing);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any throwable, checked or not, propagates unchanged rather than wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
