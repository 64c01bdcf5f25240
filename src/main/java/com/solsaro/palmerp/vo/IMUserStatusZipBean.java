/*
 * Standalone record with a QueryResult list; each entry pairs a State string with a To_Account
 * string, and nothing here can modify them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class IMUserStatusZipBean {

    private List<QueryResultBean> QueryResult;

    public List<QueryResultBean> getQueryResult() {
        return QueryResult;
    }

    public static class QueryResultBean {

        private String State;
        private String To_Account;

        public String getState() {
            return State;
        }

        public String getTo_Account() {
            return To_Account;
        }
    }
}
