package app.dao;

import n0.s.RoomDatabase;

/**
 * Overrides nothing, so every inherited hook keeps its default behavior.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {}
