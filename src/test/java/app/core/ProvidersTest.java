/*
 * Checks what the providers build: ServiceProvider picks the service type by its kind number,
 * SessionProvider makes a new controller on each call, and BundleConverter turns a Bundle into
 * JSON before handing it on. TimeUsPosition's value semantics are checked too.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
  @Test
  public void serviceProviderBuildsByKind() {
    Context context = RuntimeEnvironment.getApplication();
    // Runs tasks on the calling thread.
    Executor executor = Runnable::run;
    TaskSettings taskSettings = new TaskSettings();
    TaskService task = (TaskService) new ServiceProvider(
        () -> context, new InstanceProvider(taskSettings), () -> executor, 0).get();
    assertSame(context, task.context);
    assertSame(taskSettings, task.settings);
    assertSame(executor, task.executor);
    RequestSettings requestSettings = new RequestSettings();
    RequestService request = (RequestService) new ServiceProvider(
        () -> context, new InstanceProvider(requestSettings), () -> executor, 1).get();
    assertSame(context, request.context);
    assertSame(requestSettings, request.settings);
    assertSame(executor, request.executor);
    ListenerSource source = new ListenerSource();
    Set listeners = (Set) new ServiceProvider(new shared.CaseHandler(0), () -> source).get();
    // The set iterates the source first, then ListenerDefaults.INSTANCE.
    assertEquals(Arrays.asList(source, ListenerDefaults.INSTANCE), Arrays.asList(listeners.toArray()));
  }

  @Test
  public void sessionProviderBuildsNewControllers() {
    Session session = new Session();
    SessionProvider provider = new SessionProvider(() -> session,
        new RequestSessionFactory(new SessionStateFactory(), new DependencyFactory()));
    SessionController first = (SessionController) provider.get();
    SessionController second = (SessionController) provider.get();
    assertSame(session, first.session);
    assertTrue(first.requestSession.httpClient instanceof SessionState);
    assertTrue(first.requestSession.endpoints instanceof services.Dependency);
    // Each get shares the supplied session but builds a new request session.
    assertNotSame(first.requestSession, second.requestSession);
  }

  @Test
  public void bundleConverterParsesJson() throws Exception {
    Object settings = new Object();
    app.async.ResultFuture result = new app.async.ResultFuture();
    Object[] got = new Object[2];
    Bundle inner = new Bundle();
    inner.putInt("n", 2);
    Bundle bundle = new Bundle();
    bundle.putString("s", "v");
    bundle.putBundle("b", inner);
    assertSame(result, new BundleConverter((json, s) -> {
      got[0] = json;
      got[1] = s;
      return result;
    }, new RequestOptions(settings)).convert(bundle));
    // String values and nested Bundles both become JSON, the inner Bundle as a nested object.
    assertEquals("v", ((JSONObject) got[0]).getString("s"));
    assertEquals(2, ((JSONObject) got[0]).getJSONObject("b").getInt("n"));
    // The settings from RequestOptions reach the function, and its result is returned unchanged.
    assertSame(settings, got[1]);
  }

  @Test
  public void timeUsPosition() {
    TimeUsPosition a = new TimeUsPosition(5, 7);
    assertEquals(a, new TimeUsPosition(5, 7));
    assertEquals(a.hashCode(), new TimeUsPosition(5, 7).hashCode());
    assertNotEquals(a, new TimeUsPosition(5, 8));
    assertNotEquals(a, new TimeUsPosition(6, 7));
    // Equality and hash use both timeUs and position, and toString shows both.
    assertEquals("[timeUs=5, position=7]", a.toString());
  }
}
