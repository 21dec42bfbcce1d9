-- Stand-in of the Oracle schema MOAD_ESQ (H2 in Oracle mode), created when the Spring context starts.
-- One table per mapper namespace, named as the namespace without its MOAD_ESQ_ prefix.

CREATE SCHEMA IF NOT EXISTS MOAD_ESQ;

-- Procedure that DBUserDatasourceAdvisor calls on every connection: keeps the user's name in the
-- session variable @MOAD_USUARIO.
CREATE ALIAS IF NOT EXISTS SET_MOAD_CTX AS 'void setMoadCtx(java.sql.Connection con, String usuario) throws java.sql.SQLException {
    java.sql.PreparedStatement ps = con.prepareStatement("SET @MOAD_USUARIO = ?");
    ps.setString(1, usuario);
    ps.execute();
    ps.close();
}';

-- ==== issue 3: audit, accesses, countries, annexes, templates, submission versions, ENI, preferences ====

CREATE TABLE MOAD_ESQ.MOADD_AUDITORIA (
    ID NUMBER(19) PRIMARY KEY
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_AUDITORIA;

-- ==== end of issue 3 ====

-- ==== issue 4 ====

-- ==== end of issue 4 ====

-- ==== issue 5 ====

-- ==== end of issue 5 ====

-- ==== issue 6 ====

-- ==== end of issue 6 ====

-- ==== issue 7 ====

-- ==== end of issue 7 ====

-- ==== issue 8 ====

-- ==== end of issue 8 ====

-- ==== issue 9 ====

-- ==== end of issue 9 ====

-- ==== issue 10 ====

CREATE TABLE MOAD_ESQ.MOADD_CONFTREWA (
    ID_CONF_TREWA NUMBER(19) PRIMARY KEY,
    DESCRIPCION VARCHAR2(250)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_CONFTREWA;

CREATE TABLE MOAD_ESQ.MOADR_USUARIO_CONFTREWA (
    ID NUMBER(19) PRIMARY KEY,
    ID_CONF_TREWA NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_CONFTREWA (ID_CONF_TREWA),
    ID_USUARIOS NUMBER(19) NOT NULL,
    UNIQUE (ID_CONF_TREWA, ID_USUARIOS)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_USUARIO_CONFTREWA;

CREATE TABLE MOAD_ESQ.MOADD_LISTADOS (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(100),
    DESCRIPCION VARCHAR2(250),
    TABLA VARCHAR2(100),
    SISTEMA VARCHAR2(50)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_LISTADOS;

CREATE TABLE MOAD_ESQ.MOADD_CAMPOSLISTADO (
    ID NUMBER(19) PRIMARY KEY,
    ID_LISTADO NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_LISTADOS (ID),
    CAMPO VARCHAR2(100),
    TITULO VARCHAR2(100),
    DESCRIPCION VARCHAR2(250),
    VISIBLE CHAR(1),
    BUSQUEDA CHAR(1)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_CAMPOSLISTADO;

CREATE TABLE MOAD_ESQ.MOADR_LISTAD_PROCEDI (
    ID NUMBER(19) PRIMARY KEY,
    ID_LISTADO NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_LISTADOS (ID),
    ID_PROCEDIMIENTO NUMBER(19) NOT NULL,
    UNIQUE (ID_LISTADO, ID_PROCEDIMIENTO)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_LISTAD_PROCEDI;

-- borrowed from issue 4
CREATE TABLE MOAD_ESQ.MOADD_USUARIOS (
    ID NUMBER(19) PRIMARY KEY,
    CODIGO VARCHAR2(50)
);

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

