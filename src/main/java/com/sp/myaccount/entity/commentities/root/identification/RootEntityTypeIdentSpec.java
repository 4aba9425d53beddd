package com.sp.myaccount.entity.commentities.root.identification;

import com.sp.myaccount.entity.commentities.root.RootEntityType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Identification spec that links an entity identification specification to a root entity type,
 * under a per-ontology alias.
 */
public class RootEntityTypeIdentSpec implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so an instance whose id was never set holds 0 and equals any other unsaved
     * instance of this type.
     */
    protected long id;
    protected String _use;
    protected EntityIdentificationSpecification entityIdentSpec;
    protected RootEntityType rootEntityType;
    /**
     * Per-instance scratch values. Being transient, they are not written when the object is
     * serialized.
     */
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    public void setId(long theID) {
        id = theID;
    }

    /**
     * Boxes the primitive id, so this never returns null.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Alias de uso en la ontología específica. Esto es, las entidades de la ontología pueden recibir distintos nombres por cada una de las instancias de la ontología.
     * @param the_use
     */
    public void set_use(String the_use) {
        _use = the_use;
    }

    /**
     * Alias de uso en la ontología específica. Esto es, las entidades de la ontología pueden recibir distintos nombres por cada una de las instancias de la ontología.
     * @return _use
     */
    public String get_use() {
        return _use;
    }

    public void setEntityIdentSpec(EntityIdentificationSpecification theEntityIdentSpec) {
        entityIdentSpec = theEntityIdentSpec;
    }

    public EntityIdentificationSpecification getEntityIdentSpec() {
        return entityIdentSpec;
    }

    /**
     * Se indica en la ontología específica cual es la equivalencia de este identificador.
     * @param theRootEntityType
     */
    public void setRootEntityType(RootEntityType theRootEntityType) {
        rootEntityType = theRootEntityType;
    }

    /**
     * Se indica en la ontología específica cual es la equivalencia de este identificador.
     * @return rootEntityType
     */
    public RootEntityType getRootEntityType() {
        return rootEntityType;
    }

    /**
     * Identity is the id alone. Alias, specification and entity type play no part, so two specs
     * with the same id compare equal even if every other field differs.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof RootEntityTypeIdentSpec) {
                RootEntityTypeIdentSpec value = (RootEntityTypeIdentSpec) obj;

                // Safe to call equals on the result: getId boxes a primitive and cannot be null.
                if (getId().equals(value.getId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    /**
     * Returns the value previously stored under this name, or null if there was none.
     */
    public Object setTransientData(String name, Object value) {
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        // Shows the alias; a null alias prints as the empty string rather than "null".
        return this.get_use() == null ? "" : this.get_use().toString();
    }
}
