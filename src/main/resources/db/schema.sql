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

CREATE TABLE MOAD_ESQ.MOADD_TIPOSCERTIFICADO (
    ID NUMBER(19) PRIMARY KEY,
    CODIGO VARCHAR2(50),
    DESCRIPCION VARCHAR2(250)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_TIPOSCERTIFICADO;

CREATE TABLE MOAD_ESQ.MOADR_TIPOCERT_PROCED (
    ID NUMBER(19) PRIMARY KEY,
    ID_TIPO_CERTIFICADO NUMBER(19),
    ID_PROCEDIMIENTO NUMBER(19)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_TIPOCERT_PROCED;

CREATE TABLE MOAD_ESQ.MOADR_TCERT_PROC_PERF (
    ID NUMBER(19) PRIMARY KEY,
    ID_TIPO_CERTIFICADO NUMBER(19),
    ID_PERFIL NUMBER(19),
    ID_PROCEDIMIENTO NUMBER(19)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_TCERT_PROC_PERF;

CREATE TABLE MOAD_ESQ.MOADD_MENU (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(100),
    ACTIVO CHAR(1)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_MENU;

CREATE TABLE MOAD_ESQ.MOADD_SUBMENU (
    ID NUMBER(19) PRIMARY KEY,
    ID_MENU NUMBER(19),
    NOMBRE VARCHAR2(100),
    ACTIVO CHAR(1)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_SUBMENU;

CREATE TABLE MOAD_ESQ.MOADD_DOCSASOCIADOS (
    ID NUMBER(19) PRIMARY KEY,
    ID_PROCEDIMIENTO NUMBER(19),
    NOMBRE VARCHAR2(250)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_DOCSASOCIADOS;

-- Catalogue of the file states (EstadosObligatorios); no method of the project writes it.
CREATE TABLE MOAD_ESQ.MOADD_ESTADOSOBLIGATORIOS (
    CODIGO VARCHAR2(50) PRIMARY KEY,
    DESCRIPCION VARCHAR2(250)
);

-- borrowed from issue 7
CREATE TABLE MOAD_ESQ.MOADD_PROCEDIMIENTOS (
    ID NUMBER(19) PRIMARY KEY,
    CD_SISTEMA_TREWA VARCHAR2(50),
    CLAVE_CIFRADO VARCHAR2(250)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_PROCEDIMIENTOS;

-- borrowed from issue 10
CREATE TABLE MOAD_ESQ.MOADD_CONFTREWA (
    ID_CONF_TREWA NUMBER(19) PRIMARY KEY
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_CONFTREWA;

-- ==== end of issue 8 ====

-- ==== issue 9 ====

-- ==== end of issue 9 ====

-- ==== issue 10 ====

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

