package unnamed;

import android.graphics.Typeface;
import android.os.Trace;
import android.provider.FontsContract;
import android.text.format.DateFormat;
import android.view.accessibility.AccessibilityNodeInfo;

import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.Ib;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ru.goldentaxist.taxistprice.accessibility.TaxiScreenService;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int position = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DeferredTask) target).execute();
                return;
            case 1: {
                AccessibilityBridge owner = (AccessibilityBridge) target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    owner.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    owner.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                owner.checkScheduled = false;
                return;
            }
            case 2: {
                ContentCaptureTracker owner = (ContentCaptureTracker) target;
                boolean enabled = owner.isEnabled();
                RootView root = owner.view;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        root.measureAndLayout(true);
                        IdSet table = owner.previousIds;
                        int[] keys = table.elements;
                        long[] metadata = table.metadata;
                        int lastIndex = metadata.length - 2;
                        // Walk the hash set's metadata words; each byte below 0x80 marks an occupied slot.
                        if (lastIndex >= 0) {
                            int slot = 0;
                            while (true) {
                                long bits = metadata[slot];
                                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                    int bitCount = 8 - (~(slot - lastIndex) >>> 31);
                                    for (int bit = 0; bit < bitCount; bit++) {
                                        if ((0xffL & bits) < 128L) {
                                            int id = keys[(slot << 3) + bit];
                                            if (!owner.currentSemanticsNodes().contains(id)) {
                                                owner.pendingEvents.add(new CaptureEvent(id, owner.eventTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                owner.boundsUpdates.offer(Unit.INSTANCE);
                                            }
                                        }
                                        bits >>= 8;
                                    }
                                    if (bitCount != 8) {
                                        break;
                                    }
                                }
                                if (slot == lastIndex) {
                                    break;
                                }
                                slot++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            owner.sendAppearEvents(root.getSemanticsOwner().getRootNode(), owner.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        owner.updateSnapshot(owner.currentSemanticsNodes());
                        owner.updateTrackedIds();
                        owner.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3:
                ((B0) target).o();
                return;
            case 4: {
                RunnableSlot holder = (RunnableSlot) target;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                return;
            }
            case 5:
                CallbackDispatcher.dispatchPending((CallbackDispatcher) target);
                return;
            case 6: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult result = loader.fetchFont();
                    int statusCode = result.resultCode;
                    if (statusCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (statusCode != FontsContract.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    EmojiMetadataRepo metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceFactory.create(loader.context, new FontFetchResult[]{result});
                        MappedByteBuffer buffer = BufferMapper.mmap(loader.context, result.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadataRepo(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        LoadCallback listener = loader.callback;
                        if (listener != null) {
                            listener.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        LoadCallback listener = loader.callback;
                        if (listener != null) {
                            listener.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 7:
                Ib.a((Ib) target);
                return;
            case 8: {
                ProcessLifecycleState state = (ProcessLifecycleState) target;
                EventDispatcher lifecycle = state.registry;
                if (state.resumedCount == 0) {
                    state.pauseSent = true;
                    lifecycle.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (state.startedCount == 0 && state.pauseSent) {
                    lifecycle.dispatch(LifecycleEvent.ON_STOP);
                    state.stopSent = true;
                }
                return;
            }
            case 9:
                QueuedTask.process((QueuedTask) target);
                return;
            case 10: {
                TaxiScreenService service = (TaxiScreenService) target;
                AccessibilityNodeInfo rootInActiveWindow = service.getRootInActiveWindow();
                if (rootInActiveWindow != null) {
                    CharSequence packageName = rootInActiveWindow.getPackageName();
                    if (CollectionUtils.contains(TaxiScreenService.TARGET_PACKAGES, packageName != null ? packageName.toString() : null)) {
                        SuggestFilter filter = service.loadFilter();
                        if (filter != null) {
                            ArrayList nodeTexts = new ArrayList<>();
                            TaxiScreenService.collectTexts(rootInActiveWindow, 0, nodeTexts);
                            rootInActiveWindow.recycle();
                            if (!nodeTexts.isEmpty()) {
                                String text = CollectionUtils.joinToString(nodeTexts, "\n", null, null, null, 62);
                                String lowerText = text.toLowerCase(Locale.ROOT);
                                ArrayList markers = filter.requiredMarkers;
                                // Parsing only proceeds when every marker occurs in the screen text.
                                ignored:
                                {
                                    if (!markers.isEmpty()) {
                                        int size = markers.size();
                                        int index = 0;
                                        Object word;
                                        do {
                                            if (index >= size) {
                                                break ignored;
                                            }
                                            word = markers.get(index);
                                            index++;
                                        } while (StringsKt.contains(lowerText, (String) word, false));
                                        if (service.offerShown) {
                                            service.offerShown = false;
                                            service.lastDump = null;
                                            service.showOffer(null, null, null, null, true);
                                        }
                                        long currentTimeMillis = System.currentTimeMillis();
                                        DiagThrottle cache = service.diagThrottle;
                                        if (text.equals(cache.lastText)) return;
                                        long lastSavedAt = cache.lastTime;
                                        // A screen is not dumped twice in a row, and dumps are written at most once every five minutes.
                                        if (lastSavedAt != 0L && currentTimeMillis - lastSavedAt < 300000L) return;
                                        try {
                                            String stamp = DiagnosticFiles.dayKey(currentTimeMillis);
                                            CharSequence sequence = DateFormat.format("", currentTimeMillis);
                                            File diagDir = new File(service.getFilesDir(), "diag");
                                            diagDir.mkdirs();
                                            File diagFile = new File(diagDir, DiagnosticFiles.dumpName(stamp));
                                            TaxiScreenService.prepareDiagFile(diagFile);
                                            String entry = "" + sequence + " · МАРКЕРЫ НЕ НАЙДЕНЫ\n" + text + "\n";
                                            long currentSize = DiagnosticFiles.byteSize(diagFile.isFile() ? FilesKt.readText(diagFile, Charsets.UTF_8) : "");
                                            byte[] bytes = entry.getBytes(Charsets.UTF_8);
                                            if (currentSize + bytes.length <= 256000L) {
                                                FilesKt.appendText(diagFile, entry, Charsets.UTF_8);
                                                if (diagFile.length() > 512000L) {
                                                    FilesKt.writeText(diagFile, StringsKt.takeLast(FilesKt.readText(diagFile, Charsets.UTF_8), 256000), Charsets.UTF_8);
                                                }
                                                cache.lastText = text;
                                                cache.lastTime = currentTimeMillis;
                                            }
                                            return;
                                        } catch (Throwable error) {
                                            return;
                                        }
                                    }
                                }
                                ArrayList cleaned = SuggestParser.cleanDescriptions(nodeTexts);
                                ArrayList cleanedAgain = SuggestParser.cleanDescriptions(cleaned);
                                ArrayList kept = new ArrayList<>();
                                int cleanedCount = cleanedAgain.size();
                                while (position < cleanedCount) {
                                    Object item = cleanedAgain.get(position);
                                    position++;
                                    if (!SuggestParser.matchesFilter(filter, (String) item)) {
                                        kept.add(item);
                                    }
                                }
                                String keptText = CollectionUtils.joinToString(kept, "\n", null, null, new LineTransform((byte) 4), 30);
                                ArrayList patterns = filter.tariffPatterns;
                                int patternCount = patterns.size();
                                int patternIndex = 0;
                                String label;
                                RegexPattern pattern;
                                do {
                                    if (patternIndex >= patternCount) {
                                        label = filter.defaultTariff;
                                        break;
                                    }
                                    Object entry = patterns.get(patternIndex);
                                    patternIndex++;
                                    FetchResult result = (FetchResult) entry;
                                    pattern = (RegexPattern) result.first;
                                    label = (String) result.second;
                                } while (!pattern.pattern.matcher(keptText).find());
                                RegexPattern numberPattern = filter.distancePattern;
                                Double distance;
                                distanceFound:
                                {
                                    if (numberPattern != null) {
                                        ArrayList cleanedNumbers = SuggestParser.cleanDescriptions(cleaned);
                                        int numberCount = cleanedNumbers.size();
                                        int n = 0;
                                        while (n < numberCount) {
                                            Object candidateItem = cleanedNumbers.get(n);
                                            n++;
                                            String candidate = (String) candidateItem;
                                            String lowerCandidate = candidate.toLowerCase(Locale.ROOT);
                                            Iterable blocked = (Iterable) filter.excludedWords;
                                            notBlocked:
                                            {
                                                if (!(blocked instanceof Collection) || !((Collection) blocked).isEmpty()) {
                                                    Iterator iterator = blocked.iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break notBlocked;
                                                        }
                                                    } while (!StringsKt.contains(lowerCandidate, (String) iterator.next(), false));
                                                    continue;
                                                }
                                            }
                                            if (!SuggestParser.matchesFilter(filter, candidate)) {
                                                for (String part : (List<String>) StringsKt.lines(candidate)) {
                                                    RegexMatch match = RegexPattern.find(numberPattern, StringsKt.trim(part).toString());
                                                    if (match == null) continue;
                                                    Number number = SuggestParser.parseDistanceKm((String) ((MatchGroups) match.groups()).get(1));
                                                    if (number != null) {
                                                        distance = number.doubleValue();
                                                        break distanceFound;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    distance = null;
                                }
                                ArrayList rules = filter.rules;
                                int ruleCount = rules.size();
                                int ruleIndex = 0;
                                GeoResult parsed;
                                ruleLoop:
                                while (true) {
                                    if (ruleIndex >= ruleCount) {
                                        parsed = null;
                                        break;
                                    }
                                    Object rawRule = rules.get(ruleIndex);
                                    ruleIndex++;
                                    ParseRule rule = (ParseRule) rawRule;
                                    if (rule instanceof LineRule) {
                                        int cleanedSize = cleaned.size();
                                        int cleanedIndex = 0;
                                        while (cleanedIndex < cleanedSize) {
                                            Object rawText = cleaned.get(cleanedIndex);
                                            cleanedIndex++;
                                            String cleanedText = (String) rawText;
                                            RegexMatch match = RegexPattern.find(((LineRule) rule).pattern, cleanedText);
                                            if (match != null) {
                                                String first = SuggestParser.normalizeAddress((String) ((MatchGroups) match.groups()).get(1));
                                                String second = SuggestParser.normalizeAddress((String) ((MatchGroups) match.groups()).get(2));
                                                if (SuggestParser.isValidSuggestion(filter, first) && SuggestParser.isValidSuggestion(filter, second)) {
                                                    parsed = new GeoResult(first, second, label, distance);
                                                    break ruleLoop;
                                                }
                                            }
                                        }
                                        continue;
                                    }
                                    if (rule instanceof JoinedTextRule) {
                                        String joinedText = CollectionUtils.joinToString(cleaned, "\n", null, null, null, 62);
                                        RegexPattern regex = ((JoinedTextRule) rule).pattern;
                                        if (joinedText.length() < 0) {
                                            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + joinedText.length());
                                        }
                                        MatchStart finder = new MatchStart(regex, joinedText, (byte) 18);
                                        NextMatch mapper = NextMatch.INSTANCE;
                                        MatchSequence matches = new MatchSequence(finder, mapper, (byte) 1);
                                        MatchIterator matchIterator = new MatchIterator(matches);
                                        String first;
                                        String second;
                                        do {
                                            if (!matchIterator.hasNext()) {
                                                continue ruleLoop;
                                            }
                                            RegexMatch match = (RegexMatch) matchIterator.next();
                                            first = SuggestParser.normalizeAddress((String) ((MatchGroups) match.groups()).get(1));
                                            second = SuggestParser.normalizeAddress((String) ((MatchGroups) match.groups()).get(2));
                                        } while (!SuggestParser.isValidSuggestion(filter, first) || !SuggestParser.isValidSuggestion(filter, second));
                                        parsed = new GeoResult(first, second, label, distance);
                                        break;
                                    }
                                    if (rule instanceof LabelRule) {
                                        LabelRule lookup = (LabelRule) rule;
                                        String first = SuggestParser.findFirstMatch(lookup.fromLabel, nodeTexts);
                                        if (first == null) {
                                            first = SuggestParser.findFirstMatch(lookup.fromFallbackLabel, nodeTexts);
                                        }
                                        String second = SuggestParser.findFirstMatch(lookup.toLabel, nodeTexts);
                                        if (second == null) {
                                            second = SuggestParser.findFirstMatch(lookup.toFallbackLabel, nodeTexts);
                                        }
                                        if (first != null && second != null && SuggestParser.isValidSuggestion(filter, first) && SuggestParser.isValidSuggestion(filter, second)) {
                                            parsed = new GeoResult(first, second, label, distance);
                                            break;
                                        }
                                    } else {
                                        if (!(rule instanceof FullTextRule)) {
                                            Errors.unreachable();
                                            return;
                                        }
                                        RegexMatch match = RegexPattern.find(((FullTextRule) rule).pattern, text);
                                        if (match != null) {
                                            String first = SuggestParser.normalizeAddress((String) ((MatchGroups) match.groups()).get(1));
                                            String second = SuggestParser.normalizeAddress((String) ((MatchGroups) match.groups()).get(2));
                                            if (SuggestParser.isValidSuggestion(filter, first) && SuggestParser.isValidSuggestion(filter, second)) {
                                                parsed = new GeoResult(first, second, label, distance);
                                                break;
                                            }
                                        }
                                    }
                                }
                                String joinedNodes = CollectionUtils.joinToString(nodeTexts, "\n", null, null, null, 62);
                                if (!joinedNodes.equals(service.lastDump)) {
                                    service.lastDump = joinedNodes;
                                    try {
                                        String stamp = DiagnosticFiles.dayKey(System.currentTimeMillis());
                                        CharSequence sequence = DateFormat.format("", System.currentTimeMillis());
                                        File diagDir = new File(service.getFilesDir(), "diag");
                                        diagDir.mkdirs();
                                        File diagFile = new File(diagDir, DiagnosticFiles.dumpName(stamp));
                                        TaxiScreenService.prepareDiagFile(diagFile);
                                        String summary = parsed == null
                                                ? "РАСПОЗНАНО: НЕТ — маркеры есть, А/Б не распознаны"
                                                : "РАСПОЗНАНО: А «" + parsed.pointA + "" + parsed.pointB + "» · тариф " + parsed.tariff;
                                        FilesKt.appendText(diagFile, "" + sequence + summary + "\n" + joinedNodes + "\n", Charsets.UTF_8);
                                        if (diagFile.length() > 512000L) {
                                            FilesKt.writeText(diagFile, StringsKt.takeLast(FilesKt.readText(diagFile, Charsets.UTF_8), 256000), Charsets.UTF_8);
                                        }
                                    } catch (Throwable error) {
                                    }
                                    Analytics analytics = Analytics.INSTANCE;
                                    Analytics.track$default(analytics, "offer_seen", null, service, 2);
                                    Analytics.track$default(analytics, parsed == null ? "offer_parse_failed" : "offer_parsed", null, service, 2);
                                }
                                if (parsed == null) {
                                    return;
                                }
                                service.offerShown = true;
                                service.showOffer(parsed.pointA, parsed.pointB, parsed.tariff, parsed.distance, false);
                                return;
                            }
                        } else {
                            rootInActiveWindow.recycle();
                        }
                    } else {
                        rootInActiveWindow.recycle();
                    }
                }
                return;
            }
            case 11:
                ((io.appmetrica.analytics.impl.e) target).a();
                return;
            case 12:
                io.appmetrica.analytics.impl.t2.a((io.appmetrica.analytics.impl.t2) target);
                return;
            case 13:
                io.appmetrica.analytics.impl.y1.a((Object[]) target);
                return;
            default:
                ((io.appmetrica.analytics.impl.y1) target).e();
                return;
        }
    }
}
