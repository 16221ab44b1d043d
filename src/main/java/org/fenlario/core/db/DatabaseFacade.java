/*
 * JPA access for the persistence unit "fenlario". The constructor builds one JpaTransactionManager
 * and uses it three ways: for the transaction aspect, for a shared EntityManager proxy, and for a
 * TransactionTemplate. persist wraps each write in its own transaction.
 */
package org.fenlario.core.db;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The database of the persistence unit "fenlario". Making it hands its transaction manager to the
 * transaction aspect, so that @Transactional code runs in its transactions.
 */
public class DatabaseFacade {
    private final EntityManager entityManager;
    private final TransactionTemplate transactionTemplate;

    public DatabaseFacade() {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("fenlario");
        JpaTransactionManager transactionManager = new JpaTransactionManager(emf);
        // The aspect is a singleton, so this setting is global: building a second DatabaseFacade
        // replaces the manager for all @Transactional code.
        AnnotationTransactionAspect.aspectOf().setTransactionManager(transactionManager);
        // The shared proxy resolves to the transaction-bound EntityManager at call time, so a
        // single field can be used from any thread.
        entityManager = SharedEntityManagerCreator.createSharedEntityManager(emf);
        transactionTemplate = new TransactionTemplate(transactionManager);
    }

    /**
     * The EntityManager of the current transaction; outside one, each query gets its own.
     */
    public EntityManager getEntityManager() {
        return entityManager;
    }

    public void persist(Object entity) {
        // Each call commits when it returns. If persist throws, the template rolls back and the
        // exception propagates to the caller.
        transactionTemplate.executeWithoutResult(status -> entityManager.persist(entity));
    }
}
