// Stand-in for com.valdanix.tool.consistency.api.IConsistently of the maker's separate consistency library
// (not served by any registry): a record that the consistency log keeps track of by its ids.
package com.valdanix.tool.consistency.api;

public interface IConsistently {

    /** id of the record in this system */
    String getBizId();

    /** id of the same record in the outer system */
    String getOuterId();
}
