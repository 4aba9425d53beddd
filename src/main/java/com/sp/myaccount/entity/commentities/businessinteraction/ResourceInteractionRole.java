/*
 * A BusinessInteractionRole that ties an interaction to a ResourceRole. Equality uses the
 * inherited getId() and only matches other ResourceInteractionRole instances. toString shows the
 * inherited interaction role, and transient scratch data is kept in a map that readObject
 * recreates empty.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.root.ResourceRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class ResourceInteractionRole extends BusinessInteractionRole implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setResourceRole is called.
	 */
	protected ResourceRole resourceRole;
	public void setResourceRole(ResourceRole theResourceRole) {
		this.resourceRole = theResourceRole;
	}
	public ResourceRole getResourceRole() {
		return this.resourceRole;
	}

	/**
	 * Only another ResourceInteractionRole can be equal to this one. getId() values are compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof ResourceInteractionRole) {
					ResourceInteractionRole value = (ResourceInteractionRole) obj;
					// A role of another subclass with the same id is not equal, because of the
					// instanceof check above.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Rebuilds the transient map after the serialized fields are restored.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	@Override
	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}

	@Override
	public Object setTransientData(String aKey, Object aValue) {
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		// Returns an empty string when no interaction role is set.
		return (this.getInteractionRole() == null) ? "" : this
				.getInteractionRole().toString();
	}
}
