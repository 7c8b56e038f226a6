/*
 * Turns one OkHttp call from a CallFactory into an RxJava Observable of Progress values, using
 * enqueue so the request runs off the subscribing thread. subscribeActual builds an emitter, hands
 * it to the observer as its Disposable, and enqueues the call only if the observer has not already
 * disposed it. The emitter passes on any progress it is given, then a ResponseProgress wrapping
 * the response, then completion. Failures go to onError, or to RxJavaPlugins once disposed.
 * Disposing sets a volatile flag and cancels the call.
 */
package net.jalvovia.call;

import java.io.IOException;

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
import okhttp3.Callback;
import okhttp3.Response;

public final class AsyncCallObservable extends CallObservable
{
  private CallFactory request;
  /**
   * When true and the factory is a ParamCallFactory, the emitter registers itself as the param's
   * progress callback.
   */
  private boolean async;

  public AsyncCallObservable(CallFactory request)
  {
    this(request, false);
  }

  public AsyncCallObservable(CallFactory request, boolean async)
  {
    this.request = request;
    this.async = async;
  }

  @Override
  public void subscribeActual(Observer<? super Progress> observer)
  {
    AsyncCallEmitter emitter = new AsyncCallEmitter(observer, this.request, this.async);
    observer.onSubscribe(emitter);
    // The observer may dispose inside onSubscribe, and then no request is sent at all.
    if (emitter.isDisposed())
      return;
    emitter.subscribeAsync();
  }

  private static class AsyncCallEmitter
    implements Disposable, Callback, ProgressCallback
  {
    private volatile boolean disposed;
    private final Observer<? super Progress> observer;
    private final Call call;

    AsyncCallEmitter(Observer<? super Progress> observer, CallFactory request, boolean async)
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
      // If cancelling makes the call fail, onFailure sees disposed set and sends the error to
      // RxJavaPlugins instead of the observer.
      this.call.cancel();
    }

    public boolean isDisposed()
    {
      return this.disposed;
    }

    public void subscribeAsync() {
      this.call.enqueue(this);
    }

    @Override
    public void deliver(Progress progress)
    {
      if (!this.disposed) {
        this.observer.onNext(progress);
      }
    }

    @Override
    public void onFailure(Call call, IOException exception)
    {
      LogUtil.logError(call.request().url().toString(), exception);
      // Fatal errors are rethrown here rather than delivered.
      Exceptions.throwIfFatal(exception);
      if (!this.disposed) {
        this.observer.onError(exception);
      }
      else
        RxJavaPlugins.onError(exception);
    }

    @Override
    public void onResponse(Call call, Response response)
    {
      if (!this.disposed) {
        this.observer.onNext(new ResponseProgress<>(response));
      }
      // Checked again because the observer may have disposed during onNext.
      if (!this.disposed)
        this.observer.onComplete();
    }
  }
}
