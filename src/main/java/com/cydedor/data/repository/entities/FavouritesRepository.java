/*
 * Marker interface for favourites storage, implemented by FavouritesRepositoryImpl.
 */
package com.cydedor.data.repository.entities;

public interface FavouritesRepository {
}
