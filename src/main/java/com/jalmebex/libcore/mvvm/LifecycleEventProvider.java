/*
 * Every lifecycle event this observer receives is pushed into a BehaviorSubject, which replays the
 * latest event to new subscribers. lifecycle() and both bind methods read from that subject, so a
 * stream bound through them completes when its ending event arrives.
 */
package com.jalmebex.libcore.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Lifecycle events of an androidx LifecycleOwner for rxlifecycle2: bindToLifecycle ends a request
 * at the event that closes the one it started in (create/destroy, start/stop, resume/pause).
 */
public class LifecycleEventProvider implements LifecycleProvider<Lifecycle.Event>, LifecycleEventObserver {
    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    public LifecycleEventProvider(LifecycleOwner owner) {
        // androidx replays the events up to the owner's current state to a newly added observer,
        // so the subject catches up at once.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        events.onNext(event);
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        // hide() keeps callers from casting back to the subject and pushing events into it.
        return events.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(events, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Maps the latest event to the one that ends the stream. For example, subscribing after
        // ON_PAUSE ends at ON_STOP, and subscribing after ON_STOP ends at ON_DESTROY. After
        // ON_DESTROY, the default branch raises OutsideLifecycleException.
        return RxLifecycle.bind(events, event -> {
            switch (event) {
                case ON_CREATE:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                case ON_STOP:
                    return Lifecycle.Event.ON_DESTROY;
                default:
                    throw new OutsideLifecycleException("Cannot bind to lifecycle after " + event);
            }
        });
    }
}
