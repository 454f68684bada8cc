// Stand-in for Firebase Database's registrar: builds its component from the container.
package com.google.firebase.database;

import components.ComponentContainer;

public class DatabaseRegistrar {
    public final ComponentContainer container;

    private DatabaseRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object a(ComponentContainer container) {
        return new DatabaseRegistrar(container);
    }
}
