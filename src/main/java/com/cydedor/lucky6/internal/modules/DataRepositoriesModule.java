/*
 * Holds a user and a lotto repository given at construction and returns them unchanged. The
 * matching factories in this package read them through the package-private provide methods.
 */
package com.cydedor.lucky6.internal.modules;

import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.UserRepository;

public class DataRepositoriesModule {

    private final UserRepository userRepository;
    private final LottoRepository lottoRepository;

    public DataRepositoriesModule(UserRepository userRepository, LottoRepository lottoRepository) {
        this.userRepository = userRepository;
        this.lottoRepository = lottoRepository;
    }

    UserRepository provideUserRepository() {
        return userRepository;
    }

    LottoRepository provideLottoRepository() {
        return lottoRepository;
    }
}
