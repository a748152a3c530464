package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A legal document is looked up by id and published, or marked missing. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocumentFetcherTest {
    /**
     * Both sinks start null, so the asserts read only what the fetcher published.
     */
    private final MutableValue document = new MutableValue(null);
    private final MutableValue missing = new MutableValue(null);

    private void open(String id) {
        new LegalDocumentFetcher(new LegalRequest(id), RuntimeEnvironment.getApplication(), document, missing, null)
                .invoke(null, null);
    }

    @Test
    public void publishesFoundAndMissingDocuments() {
        open("privacy");
        assertEquals("privacy", ((LegalDocument) document.getValue()).id);
        assertEquals(false, missing.getValue());
        assertTrue(Analytics.recentEvents().contains("legal_opened {\"doc\":\"privacy\"}"));

        // The same sinks are reused. A miss must overwrite the earlier document with null, not
        // leave it in place.
        open("nope");
        assertNull(document.getValue());
        assertEquals(true, missing.getValue());
    }
}
