/*
 * Unit tests that build library-level objects directly, with no app start-up: value equality of
 * rollout records, the JSON encoder registered for them, how preference edits copy and then
 * freeze, the checks StartupLambda makes on data store files and view model owners, and the choice
 * of platform adapter by SDK level. Each test makes its own objects. The only things they share
 * are the temporary folder rule and, in the last test, the static SDK_INT field, which that test
 * puts back in a finally block.
 */
package app.internals;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Build;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdServices;
import app.prefs.FlagOnResultKt;
import app.prefs.PreferencesEmitterKt;
import app.rollout.RolloutAssignment;
import app.rollout.RolloutRegistry;
import app.rollout.RolloutsState;
import app.startup.FileDataStore;
import app.startup.StartupLambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import support.PlatformAdapter;
import support.PlatformAdapterApi26;
import support.PlatformAdapterApi28;
import support.PlatformAdapterApi30;

// Library internals need no app start, so a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryInternalsTest {
    /**
     * JUnit gives each test fresh files in a new directory and deletes them after the test, so the
     * same file names can be used in several tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rolloutsCompareByValue() {
        RolloutAssignment a = new RolloutAssignment("r", "v", "k", "p", 1L);
        RolloutAssignment b = new RolloutAssignment("r", "v", "k", "p", 1L);
        // Two assignments built from identical fields must be equal and hash alike. Changing only
        // the final long from 1 to 2 must break equality.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new RolloutAssignment("r", "v", "k", "p", 2L));
        Set<RolloutAssignment> one = new HashSet<>();
        one.add(a);
        Set<RolloutAssignment> two = new HashSet<>();
        two.add(b);
        // Each set is copied into a new HashSet before wrapping, so the RolloutsState comparison
        // depends on the set contents and not on which set object is held.
        assertEquals(new RolloutsState(new HashSet<>(one)), new RolloutsState(new HashSet<>(two)));
        assertEquals(new RolloutsState(new HashSet<>(one)).hashCode(), new RolloutsState(new HashSet<>(two)).hashCode());
    }

    @Test
    public void registeredEncoderWritesTheAssignmentAsJson() throws Exception {
        String json = RolloutRegistry.encoders.encode(new RolloutAssignment("r", "v", "k", "p", 7L));
        // The third constructor argument must appear under parameterKey, and the long must appear
        // as a bare JSON number under templateVersion, as 7 and not "7".
        assertTrue(json, json.contains("\"parameterKey\":\"k\"") && json.contains("\"templateVersion\":7"));
    }

    @Test
    public void editCopiesThenUpdateFreezes() throws Exception {
        Preferences.Key<Integer> key = PreferencesKeys.intKey("n");
        MutablePreferences source = PreferencesFactory.createMutable();
        source.set(key, 1);
        // PreferencesEmitter is a suspend function called from Java. runBlocking supplies the
        // continuation c, and c2 is the continuation handed to the edit block, which sets the key
        // to 2 on the preferences it is given.
        MutablePreferences copy = (MutablePreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> PreferencesEmitterKt.PreferencesEmitter((p, c2) -> {
                    p.set(key, 2);
                    return Unit.INSTANCE;
                }, source, c));
        // The edit reached only the returned copy: the copy holds 2 while source still holds 1.
        assertEquals(Integer.valueOf(2), copy.get(key));
        assertEquals(Integer.valueOf(1), source.get(key));
        // FlagOnResult is given a transform that returns copy. It must hand back that same
        // instance, and it leaves the instance frozen, so the later set throws
        // IllegalStateException.
        Preferences done = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlagOnResultKt.FlagOnResult(source, (p, c2) -> copy, c));
        assertSame(copy, done);
        assertThrows(IllegalStateException.class, () -> copy.set(key, 3));
    }

    @Test
    public void secondDataStoreOnSameFileIsRefused() throws Exception {
        File file = tmp.newFile("a.preferences_pb");
        // With 0 as its first argument, StartupLambda runs a FileDataStore whose producer returns
        // the file. The first invoke returns the file, and a second store on the same file is
        // refused with IllegalStateException.
        assertEquals(file, new StartupLambda(0, new FileDataStore(() -> file)).invoke());
        assertThrows(IllegalStateException.class,
                () -> new StartupLambda(0, new FileDataStore(() -> file)).invoke());
    }

    @Test
    public void preferencesFileNeedsItsExtension() throws Exception {
        File good = tmp.newFile("s.preferences_pb");
        // With 1, the producer's file is checked by name: s.preferences_pb is returned as is,
        // while s.pb is rejected.
        assertEquals(good, new StartupLambda(1, (Function0<File>) () -> good).invoke());
        File bad = tmp.newFile("s.pb");
        assertThrows(IllegalStateException.class,
                () -> new StartupLambda(1, (Function0<File>) () -> bad).invoke());
    }

    @Test
    public void ownerGetsOneSavedStateHandlesVM() {
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;
        // With 2, the owner's ViewModelStore yields a SavedStateHandlesVM. A second call on the
        // same store returns the same instance, and a different store gets its own instance.
        Object first = new StartupLambda(2, owner).invoke();
        assertTrue(first instanceof SavedStateHandlesVM);
        assertSame(first, new StartupLambda(2, owner).invoke());
        ViewModelStore other = new ViewModelStore();
        assertNotSame(first, new StartupLambda(2, (ViewModelStoreOwner) () -> other).invoke());
    }

    @Test
    public void platformAdapterFollowsApiLevel() {
        // The real level is saved so the finally block can restore it, and the faked level does
        // not outlast this test.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // These are paired arrays. Level 35 expects the Api30 adapter, 28 the Api28 adapter,
            // 27 the Api26 adapter, and 25 the base PlatformAdapter.
            int[] levels = {35, 28, 27, 25};
            Class<?>[] expected = {PlatformAdapterApi30.class, PlatformAdapterApi28.class, PlatformAdapterApi26.class, PlatformAdapter.class};
            for (int i = 0; i < levels.length; i++) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", levels[i]);
                // A new AdServices is built on each pass so that its adapterFactory is chosen from
                // the level just set.
                assertSame(expected[i], new AdServices().adapterFactory.getClass());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
