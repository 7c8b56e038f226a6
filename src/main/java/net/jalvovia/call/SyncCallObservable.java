/*
 * Runs one OkHttp call from a CallFactory as an RxJava Observable of Progress values, blocking the
 * subscribing thread on execute. subscribeActual creates the emitter, gives it to the observer as
 * its Disposable, and executes only if it was not disposed during onSubscribe. On success the
 * observer gets a ResponseProgress wrapping the response and then completion. Any progress passed
 * to deliver is forwarded as onNext while the emitter is live. Dispose flips a volatile flag and
 * cancels the call.
 */
package net.jalvovia.call;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import net.CallFactory;
import net.jalvovia.callback.ProgressCallback;
import net.jalvovia.model.Progress;
import net.jalvovia.model.ResponseProgress;
import net.jalvovia.util.LogUtil;
import okhttp3.Call;
import okhttp3.Response;

public final class SyncCallObservable extends CallObservable
{
  private CallFactory request;
  private boolean async;

  public SyncCallObservable(CallFactory request)
  {
    this(request, false);
  }

  public SyncCallObservable(CallFactory request, boolean async)
  {
    this.request = request;
    this.async = async;
  }

  @Override
  public void subscribeActual(Observer<? super Progress> observer)
  {
    SyncCallEmitter emitter = new SyncCallEmitter(observer, this.request, this.async);
    observer.onSubscribe(emitter);
    if (emitter.isDisposed())
      return;
    // Blocks until the response arrives or the call throws.
    emitter.subscribeSync();
  }

  private static class SyncCallEmitter
    implements Disposable, ProgressCallback
  {
    private volatile boolean disposed;
    private final Observer<? super Progress> observer;
    private final Call call;

    SyncCallEmitter(Observer<? super Progress> observer, CallFactory request, boolean async)
    {
      // Receive progress updates from the request parameters when asked to
      if (request instanceof ParamCallFactory && async)
      {
        ((ProgressParam) ((ParamCallFactory) request).getParam()).setProgressCallback(this);
      }
      this.observer = observer;
      this.call = request.newCall();
    }

    @Override
    public void dispose() {
      this.disposed = true;
      this.call.cancel();
    }

    public boolean isDisposed()
    {
      return this.disposed;
    }

    public void subscribeSync() {
      Response response;
      try {
        response = this.call.execute();
      } catch (Throwable throwable) {
        LogUtil.logError(this.call.request().url().toString(), throwable);
        Exceptions.throwIfFatal(throwable);
        if (!this.disposed) {
          this.observer.onError(throwable);
        }
        else {
          RxJavaPlugins.onError(throwable);
        }
        // An error ends the stream, so neither onNext nor onComplete follows it.
        return;
      }

      if (!this.disposed) {
        this.observer.onNext(new ResponseProgress<>(response));
      }
      // Checked again because onNext may have led the observer to dispose.
      if (!this.disposed)
        this.observer.onComplete();
    }

    @Override
    public void deliver(Progress progress)
    {
      // Progress that arrives after disposal is dropped silently.
      if (!this.disposed)
        this.observer.onNext(progress);
    }
  }
}
